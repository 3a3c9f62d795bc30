// Stand-in for Minecraft's ChunkPos: not the real code; only what evmover calls.
package net.minecraft.world.level;

public class ChunkPos {
    public final int f_45578_, f_45579_;
    public ChunkPos(int x, int z) { f_45578_ = x; f_45579_ = z; }
}
