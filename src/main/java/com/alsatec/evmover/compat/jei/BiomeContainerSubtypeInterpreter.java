/*
 * Gives JEI a subtype key for item stacks so biome containers holding different biomes show as
 * separate entries. Stacks for which m_41782_ is false, and stacks of any other item, get NONE;
 * biome container stacks get the registry name of the biome that ModUtils.biomeOf resolves from
 * the stack's stored id.
 */
package com.alsatec.evmover.compat.jei;

import com.alsatec.evmover.item.BiomeContainer;
import com.alsatec.evmover.registry.ModItems;
import com.alsatec.evmover.util.ModUtils;

import mezz.jei.api.ingredients.subtypes.IIngredientSubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;

public class BiomeContainerSubtypeInterpreter implements IIngredientSubtypeInterpreter<ItemStack> {

    /**
     * Shared single instance; the private constructor allows no others.
     */
    public static final BiomeContainerSubtypeInterpreter INSTANCE = new BiomeContainerSubtypeInterpreter();

    private BiomeContainerSubtypeInterpreter() {}

    @Override
    public String apply(ItemStack itemStack, UidContext context) {
        if (!itemStack.m_41782_()) {
            return IIngredientSubtypeInterpreter.NONE;
        } else if (itemStack.m_41720_() == ModItems.BIOME_CONTAINER.get()) {
            Biome biome = ModUtils.biomeOf(new ResourceLocation(((BiomeContainer) itemStack.m_41720_()).getBiomeId(itemStack)));
            return biome.getRegistryName().toString();
        } else {
            return IIngredientSubtypeInterpreter.NONE;
        }
    }
}
