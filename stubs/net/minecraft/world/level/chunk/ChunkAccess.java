// Stand-in for Minecraft's ChunkAccess: not the real code; only what evmover calls.
package net.minecraft.world.level.chunk;

import net.minecraft.core.Holder;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;

public abstract class ChunkAccess {
    protected final ChunkPos f_187604_;
    protected final LevelChunkSection[] f_187612_;
    private final int minBuildHeight;
    private boolean unsaved;
    // Stand-in: sections of 16 blocks from minBuildHeight up, every biome cell filled with the given biome.
    protected ChunkAccess(ChunkPos pos, int minBuildHeight, int height, Holder<Biome> biome) {
        f_187604_ = pos;
        this.minBuildHeight = minBuildHeight;
        f_187612_ = new LevelChunkSection[height >> 4];
        for (int i = 0; i < f_187612_.length; i++) f_187612_[i] = new LevelChunkSection(minBuildHeight + (i << 4), biome);
    }
    public ChunkPos m_7697_() { return f_187604_; }
    public LevelChunkSection[] m_7103_() { return f_187612_; }
    public LevelChunkSection m_183278_(int index) { return f_187612_[index]; }
    public int m_151564_(int blockY) { return (blockY >> 4) - (minBuildHeight >> 4); }
    public boolean m_6344_() { return unsaved; }
    public void m_8092_(boolean unsaved) { this.unsaved = unsaved; }
    // Quart coordinates; y is clamped into the chunk's height.
    public Holder<Biome> m_203495_(int x, int y, int z) {
        int min = minBuildHeight >> 2, qy = Math.max(min, Math.min(min + (f_187612_.length << 2) - 1, y));
        return f_187612_[(qy - min) >> 2].m_188013_().m_63087_(x & 3, qy & 3, z & 3);
    }
}
