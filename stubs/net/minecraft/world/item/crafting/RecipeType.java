// Stand-in for Minecraft's RecipeType: not the real code; only what evmover calls.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CraftingRecipe> f_44107_ = new RecipeType<>() { public String toString() { return "crafting"; } };
}
