// Stand-in for Minecraft's EntityDataSerializers: not the real code; only what evmover calls.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>() {};
}
