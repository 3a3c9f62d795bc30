/*
 * Server-side energy rates for one biome. The getters read them as plain ints, and serialize and
 * deserialize round-trip them through a JSON object in which each rate is optional. Matching
 * against a Biome is done by reference.
 */
package com.alsatec.evmover.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Optional;

import net.minecraft.world.level.biome.Biome;

/**
 * A biome's energy rates in RF per tick; an empty rate reads as DEFAULT_RATE.
 */
public class ServerBiomeContainerInfo {
    /**
     * MachineTest expects the applicator to spend this much per biome cell for desert.
     */
    public static final int DEFAULT_RATE = 1000;

    private Optional<Integer> extractionRate;
    private Optional<Integer> distributionRate;
    private final Biome biome;

    public ServerBiomeContainerInfo(Optional<Integer> extractionRate, Optional<Integer> distributionRate, Biome biome) {
        this.extractionRate = extractionRate;
        this.distributionRate = distributionRate;
        this.biome = biome;
    }

    public int getExtractionRate() {
        return extractionRate.orElse(DEFAULT_RATE);
    }

    public int getDistributionRate() {
        return distributionRate.orElse(DEFAULT_RATE);
    }

    public Biome getBiome() {
        return biome;
    }

    public boolean infoOf(Biome other) {
        // A reference comparison: a different Biome object with the same id does not match.
        return biome == other;
    }

    /**
     * Writes only the rates that are set, so an absent rate stays empty when read back.
     */
    public JsonElement serialize() {
        JsonObject json = new JsonObject();
        // Example: an extraction rate of 500 and an empty distribution rate give
        // {"extractionRate":500}.
        extractionRate.ifPresent(rate -> json.addProperty("extractionRate", rate));
        distributionRate.ifPresent(rate -> json.addProperty("distributionRate", rate));
        return json;
    }

    public void deserialize(JsonObject json) {
        // Only keys that are present overwrite; a missing key keeps the current value rather than
        // clearing it.
        if (json.has("extractionRate")) {
            extractionRate = Optional.of(json.get("extractionRate").getAsInt());
        }
        if (json.has("distributionRate")) {
            distributionRate = Optional.of(json.get("distributionRate").getAsInt());
        }
    }
}
