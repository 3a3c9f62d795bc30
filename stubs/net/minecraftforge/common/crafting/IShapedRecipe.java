// Stand-in for Forge's IShapedRecipe: not the real code; only what evmover calls.
package net.minecraftforge.common.crafting;

import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;

public interface IShapedRecipe<T extends Container> extends Recipe<T> {
    int getRecipeWidth();
    int getRecipeHeight();
}
