// Stand-in for Minecraft's BiomeGenerationSettings: not the real code; only what evmover calls.
package net.minecraft.world.level.biome;

import java.util.List;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

// Stand-in: no features.
public class BiomeGenerationSettings {
    public List<HolderSet<PlacedFeature>> m_47818_() { return List.of(); }
    public List<ConfiguredFeature<?, ?>> m_47815_() { return List.of(); }
}
