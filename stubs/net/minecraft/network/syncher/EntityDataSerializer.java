// Stand-in for Minecraft's EntityDataSerializer: not the real code; only what evmover calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {}
