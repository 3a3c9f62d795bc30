/*
 * Hooks the absorber display into JEI: it registers the subtype interpreter for biome containers,
 * adds one AbsorberCategory built with JEI's GUI helper, and supplies one AbsorberWrapper per
 * biome in the Forge biome registry.
 */
package com.alsatec.evmover.compat.jei;

import com.alsatec.evmover.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

@JeiPlugin
public class EvMoverJEI implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("evmover", "evmoverjei");
    }

    @Override
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        // Splits biome container stacks into entries by the key the interpreter returns.
        registration.registerSubtypeInterpreter(VanillaTypes.ITEM_STACK, ModItems.BIOME_CONTAINER.get(), BiomeContainerSubtypeInterpreter.INSTANCE);
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new AbsorberCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        List<AbsorberWrapper> list = new ArrayList<>();

        // One recipe per registered biome, so the list covers every biome present in the registry.
        ForgeRegistries.BIOMES.getValues().forEach(biome -> list.add(new AbsorberWrapper(biome)));
        // The type's namespace and path match AbsorberCategory.getUid, tying these recipes to that
        // category.
        registration.addRecipes(RecipeType.create("evmover", "absorber", AbsorberWrapper.class), list);
    }
}
