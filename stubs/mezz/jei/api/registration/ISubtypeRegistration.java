// Stand-in for JEI's ISubtypeRegistration: not the real code; only what evmover calls.
package mezz.jei.api.registration;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.subtypes.IIngredientSubtypeInterpreter;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface ISubtypeRegistration {
    void registerSubtypeInterpreter(IIngredientType<ItemStack> type, Item item, IIngredientSubtypeInterpreter<ItemStack> interpreter);
}
