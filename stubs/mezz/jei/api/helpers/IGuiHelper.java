// Stand-in for JEI's IGuiHelper: not the real code; only what evmover calls.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.resources.ResourceLocation;

public interface IGuiHelper {
    <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);
    IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height);
}
