// Stand-in for Minecraft's Climate: not the real code; only what evmover calls.
package net.minecraft.world.level.biome;

public class Climate {
    public interface Sampler {}
}
