// Stand-in for Minecraft's HolderSet: not the real code; only what evmover calls.
package net.minecraft.core;

public interface HolderSet<T> {}
