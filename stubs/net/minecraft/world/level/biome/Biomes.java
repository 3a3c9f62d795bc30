// Stand-in for Minecraft's Biomes: not the real code; only what evmover calls.
package net.minecraft.world.level.biome;

import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.registries.ForgeRegistries;

// Stand-in: each key also registers a vanilla biome with plain default values into ForgeRegistries.BIOMES.
public class Biomes {
    public static final ResourceKey<Biome> f_48173_ = r("the_void"), f_48202_ = r("plains"), f_48176_ = r("sunflower_plains"),
        f_186761_ = r("snowy_plains"), f_48182_ = r("ice_spikes"), f_48203_ = r("desert"),
        f_48207_ = r("swamp"), f_48205_ = r("forest"), f_48179_ = r("flower_forest"),
        f_48149_ = r("birch_forest"), f_48151_ = r("dark_forest"), f_186762_ = r("old_growth_birch_forest"),
        f_186763_ = r("old_growth_pine_taiga"), f_186764_ = r("old_growth_spruce_taiga"), f_48206_ = r("taiga"),
        f_48152_ = r("snowy_taiga"), f_48157_ = r("savanna"), f_48158_ = r("savanna_plateau"),
        f_186765_ = r("windswept_hills"), f_186766_ = r("windswept_gravelly_hills"), f_186767_ = r("windswept_forest"),
        f_186768_ = r("windswept_savanna"), f_48222_ = r("jungle"), f_186769_ = r("sparse_jungle"),
        f_48197_ = r("bamboo_jungle"), f_48159_ = r("badlands"), f_48194_ = r("eroded_badlands"),
        f_186753_ = r("wooded_badlands"), f_186754_ = r("meadow"), f_186755_ = r("grove"),
        f_186756_ = r("snowy_slopes"), f_186757_ = r("frozen_peaks"), f_186758_ = r("jagged_peaks"),
        f_186759_ = r("stony_peaks"), f_48208_ = r("river"), f_48212_ = r("frozen_river"),
        f_48217_ = r("beach"), f_48148_ = r("snowy_beach"), f_186760_ = r("stony_shore"),
        f_48166_ = r("warm_ocean"), f_48167_ = r("lukewarm_ocean"), f_48170_ = r("deep_lukewarm_ocean"),
        f_48174_ = r("ocean"), f_48225_ = r("deep_ocean"), f_48168_ = r("cold_ocean"),
        f_48171_ = r("deep_cold_ocean"), f_48211_ = r("frozen_ocean"), f_48172_ = r("deep_frozen_ocean"),
        f_48215_ = r("mushroom_fields"), f_151784_ = r("dripstone_caves"), f_151785_ = r("lush_caves"),
        f_48209_ = r("nether_wastes"), f_48201_ = r("warped_forest"), f_48200_ = r("crimson_forest"),
        f_48199_ = r("soul_sand_valley"), f_48175_ = r("basalt_deltas"), f_48210_ = r("the_end"),
        f_48164_ = r("end_highlands"), f_48163_ = r("end_midlands"), f_48162_ = r("small_end_islands"),
        f_48165_ = r("end_barrens");
    private static ResourceKey<Biome> r(String name) {
        ResourceKey<Biome> key = ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation(name));
        // Every key gets the same rain, plains category, 0.8 temperature, 0.4 downfall, colours
        // and empty spawn lists, so desert, nether and ocean biomes here all behave as plains,
        // unlike Minecraft, where each biome has its own climate, category and spawns.
        ForgeRegistries.BIOMES.register(new Biome(Biome.Precipitation.RAIN, Biome.BiomeCategory.PLAINS, 0.8F, 0.4F, 0xC0D8FF, 0x3F76E4, 0x050533, 0x78A7FF, 0x48B518, new MobSpawnSettings(Map.of())).setRegistryName(key.m_135782_()));
        return key;
    }
}
