/*
 * Checks the biome rate data that PostBiomeInfoHandler serves: values loaded from the shipped
 * JSON, the default for biomes without a file, the running maxima, and how BiomeInfoReloadListener
 * treats a partial and a malformed file. The tests read and write the handler's static state,
 * including POST_MAP and the taiga entry that the reload test installs.
 */
package com.alsatec.evmover.datagen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alsatec.evmover.util.ServerBiomeContainerInfo;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class BiomeInfoReloadTest {

    @BeforeAll
    static void load() {
        Launcher.load();
    }

    /**
     * Resolves a vanilla biome id through the Forge registry and asks the handler for that biome's
     * info.
     */
    static ServerBiomeContainerInfo info(String biome) {
        return PostBiomeInfoHandler.infoOf(ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome)));
    }

    @Test
    void shippedInfosLoadWithTheGeneratorsRates() {
        assertEquals(712, info("plains").getExtractionRate());
        assertEquals(480, info("plains").getDistributionRate());
        assertEquals(3900, info("mushroom_fields").getExtractionRate());
        assertEquals(3800, info("mushroom_fields").getDistributionRate());
        // the_void has no shipped rates, so both fall back to DEFAULT_RATE.
        assertEquals(ServerBiomeContainerInfo.DEFAULT_RATE, info("the_void").getExtractionRate());
        assertEquals(ServerBiomeContainerInfo.DEFAULT_RATE, info("the_void").getDistributionRate());
        // The maxima are 4000 even though mushroom_fields peaks at 3900, so they come from another
        // loaded entry.
        assertEquals(4000, PostBiomeInfoHandler.highestExtractionValue);
        assertEquals(4000, PostBiomeInfoHandler.highestDistributionValue);
    }

    @Test
    void malformedFileIsLoggedAndLeftOut() {
        BiomeInfoReloadListener listener = new BiomeInfoReloadListener();
        Map<ResourceLocation, JsonElement> files = Map.of(
                new ResourceLocation("taiga"), JsonParser.parseString("{\"extractionRate\": 10}"),
                new ResourceLocation("desert"), JsonParser.parseString("{\"extractionRate\": \"lots\"}"));
        // The listener is fed two parsed files directly, with null for the other two arguments.
        listener.m_5787_(files, null, null);
        // A missing distributionRate is tolerated, so taiga stays, but a string where a number
        // belongs drops desert from the ids.
        assertEquals(Set.of(new ResourceLocation("taiga")), listener.getIds());
        // The listener's result reaches the handler, so info() now returns the reloaded value.
        assertEquals(10, info("taiga").getExtractionRate());
        assertEquals(ServerBiomeContainerInfo.DEFAULT_RATE, info("taiga").getDistributionRate());
    }

    @Test
    void infoOfARegisteredBiomeWithoutAFileAddsOne() {
        Biome fresh = new Biome(Biome.Precipitation.RAIN, Biome.BiomeCategory.FOREST, 0.7f, 0.8f, 1, 2, 3, 4, 5, new MobSpawnSettings(Map.of()));
        ForgeRegistries.BIOMES.register(fresh.setRegistryName("evtest:fresh"));
        // infoOf on a biome with no entry returns DEFAULT_RATE and stores a new POST_MAP entry
        // that holds that same Biome object.
        assertFalse(PostBiomeInfoHandler.POST_MAP.containsKey(fresh.getRegistryName()));
        assertEquals(ServerBiomeContainerInfo.DEFAULT_RATE, PostBiomeInfoHandler.infoOf(fresh).getExtractionRate());
        assertSame(fresh, PostBiomeInfoHandler.POST_MAP.get(fresh.getRegistryName()).getBiome());
    }
}
