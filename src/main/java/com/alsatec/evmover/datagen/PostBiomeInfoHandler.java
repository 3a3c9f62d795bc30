/*
 * Keeps a static index of biome info keyed by biome registry name. register fills it from
 * BiomeInfoProvider's map and records the highest extraction and distribution rates it sees.
 * infoOf returns the entry for a biome, and for a registered biome that has no entry it adds a
 * default one with empty optionals.
 */
package com.alsatec.evmover.datagen;

import com.alsatec.evmover.util.ServerBiomeContainerInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public class PostBiomeInfoHandler {
    public static Map<ResourceLocation, ServerBiomeContainerInfo> POST_MAP = new HashMap<>();
    public static int highestDistributionValue = 0;
    public static int highestExtractionValue = 0;

    /**
     * A repeat call puts the same keys again, and the two maxima are never reset, so they can only
     * grow; both stay 0 when the provider map is empty or when no rate is above 0.
     */
    public static void register() {
        for (ServerBiomeContainerInfo info : BiomeInfoProvider.getMap().values()) {
            POST_MAP.put(info.getBiome().getRegistryName(), info);
            if (info.getExtractionRate() > highestExtractionValue) {
                highestExtractionValue = info.getExtractionRate();
            }
            if (info.getDistributionRate() > highestDistributionValue) {
                highestDistributionValue = info.getDistributionRate();
            }
        }
    }

    /**
     * Matches by calling info.infoOf on each value in turn instead of doing a key lookup. A biome
     * that is absent from the Forge biome registry causes an IllegalArgumentException rather than
     * a null result.
     */
    public static ServerBiomeContainerInfo infoOf(Biome biome) {
        for (ServerBiomeContainerInfo info : POST_MAP.values()) {
            if (info.infoOf(biome)) {
                return info;
            }
        }
        if (ForgeRegistries.BIOMES.containsKey(biome.getRegistryName())) {
            ServerBiomeContainerInfo info = new ServerBiomeContainerInfo(Optional.empty(), Optional.empty(), biome);
            POST_MAP.put(biome.getRegistryName(), info);
            return info;
        } else {
            throw new IllegalArgumentException(String.format("%s does not have an associated info!", biome.getRegistryName()));
        }
    }
}
