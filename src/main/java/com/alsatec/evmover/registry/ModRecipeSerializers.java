/*
 * Registers the recipe serializers for the empty biome container recipe and the terrastar recipe
 * under the evmover namespace.
 */
package com.alsatec.evmover.registry;

import com.alsatec.evmover.recipe.EmptyBiomeContainerRecipe;
import com.alsatec.evmover.recipe.TerrastarRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "evmover");

    public static final RegistryObject<EmptyBiomeContainerRecipe.Serializer> CONTAINER = RECIPE_SERIALIZERS.register("custom_crafting_shaped", EmptyBiomeContainerRecipe.Serializer::new);
    /**
     * TerrastarRecipeBuilder.Result names this serializer, so generated terrastar recipe files are
     * read back by TerrastarRecipe.Serializer.
     */
    public static final RegistryObject<TerrastarRecipe.Serializer> TERRASTAR = RECIPE_SERIALIZERS.register("terrastar_shaped", TerrastarRecipe.Serializer::new);
}
