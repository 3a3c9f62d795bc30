package com.alsatec.evmover.util;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public class ModUtils {

    /**
     * Offsets each axis by a uniform amount in [-d, d]; a d of 0 leaves that axis as it is.
     */
    public static BlockPos randomOffset(Random rand, BlockPos pos, int dx, int dy, int dz) {
        // E.g. a d of 2 gives nextInt(5) - 2, so -2..2. A negative d makes the bound 0 or less,
        // and nextInt throws IllegalArgumentException.
        return pos.m_142082_(rand.nextInt(2 * dx + 1) - dx, rand.nextInt(2 * dy + 1) - dy, rand.nextInt(2 * dz + 1) - dz);
    }

    /**
     * The registered biome of that key, or null.
     */
    public static Biome biomeOf(ResourceKey<Biome> key) {
        return biomeOf(key.m_135782_());
    }

    /**
     * Looks the id up in the Forge biome registry.
     */
    public static Biome biomeOf(ResourceLocation id) {
        return ForgeRegistries.BIOMES.getValue(id);
    }
}
