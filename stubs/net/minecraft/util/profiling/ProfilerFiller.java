// Stand-in for Minecraft's ProfilerFiller: not the real code; only what evmover calls.
package net.minecraft.util.profiling;

public interface ProfilerFiller {}
