// Stand-in for JEI's IRecipeSlotBuilder: not the real code; only what evmover calls.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addIngredients(Ingredient ingredient);
}
