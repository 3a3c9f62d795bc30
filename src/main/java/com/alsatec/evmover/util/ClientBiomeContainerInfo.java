/*
 * Client-side record of a biome and four optional tints; its only action, toStack, stamps them
 * onto a container stack.
 */
package com.alsatec.evmover.util;

import com.alsatec.evmover.item.BiomeContainer;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;

/**
 * A biome and the four tint colours of its container; an empty colour is taken from the biome.
 */
public class ClientBiomeContainerInfo {
    private final Optional<Integer> waterColor;
    private final Optional<Integer> foliageColor;
    private final Optional<Integer> fogColor;
    private final Optional<Integer> skyColor;
    private final Biome biome;

    public ClientBiomeContainerInfo(Optional<Integer> waterColor, Optional<Integer> foliageColor, Optional<Integer> fogColor, Optional<Integer> skyColor, Biome biome) {
        this.waterColor = waterColor;
        this.foliageColor = foliageColor;
        this.fogColor = fogColor;
        this.skyColor = skyColor;
        this.biome = biome;
    }

    public void toStack(ItemStack stack) {
        // The stack's item must be a BiomeContainer; any other item fails this cast before
        // anything is written.
        BiomeContainer container = (BiomeContainer) stack.m_41720_();
        // The id goes on first, then the four tints in a fixed order. ModLoadTest reads snowy
        // plains' water tint back as the biome's own value.
        container.setBiomeId(stack, biome);
        container.overrideWaterColor(stack, waterColor.orElse(biome.m_47560_()));
        container.overrideFoliageColor(stack, foliageColor.orElse(biome.m_47542_()));
        container.overrideFogColor(stack, fogColor.orElse(biome.m_47539_()));
        container.overrideSkyColor(stack, skyColor.orElse(biome.m_47463_()));
    }
}
