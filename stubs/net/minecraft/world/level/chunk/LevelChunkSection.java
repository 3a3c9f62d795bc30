// Stand-in for Minecraft's LevelChunkSection: not the real code; only what evmover calls.
package net.minecraft.world.level.chunk;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public class LevelChunkSection {
    private final int bottomBlockY;
    private final PalettedContainer<Holder<Biome>> biomes;
    public LevelChunkSection(int bottomBlockY, Holder<Biome> biome) { this.bottomBlockY = bottomBlockY; biomes = new PalettedContainer<>(biome); }
    public int m_63017_() { return bottomBlockY; }
    public PalettedContainer<Holder<Biome>> m_188013_() { return biomes; }
}
