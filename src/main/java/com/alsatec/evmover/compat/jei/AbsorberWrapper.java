/*
 * Carries the one biome a JEI absorber recipe shows; AbsorberCategory reads it through getBiome
 * for the output slot, tooltips and bars.
 */
package com.alsatec.evmover.compat.jei;

import mezz.jei.api.recipe.category.extensions.IRecipeCategoryExtension;

import net.minecraft.world.level.biome.Biome;

public class AbsorberWrapper implements IRecipeCategoryExtension {

    private final Biome output;

    public AbsorberWrapper(Biome output) {
        this.output = output;
    }

    public Biome getBiome() {
        return output;
    }
}
