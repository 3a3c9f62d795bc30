// Stand-in for JEI's IRecipeCategory: not the real code; only what evmover calls.
package mezz.jei.api.recipe.category;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public interface IRecipeCategory<T> {
    Component getTitle();
    IDrawable getBackground();
    IDrawable getIcon();
    ResourceLocation getUid();
    Class<? extends T> getRecipeClass();
    void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);
    default List<Component> getTooltipStrings(T recipe, IRecipeSlotsView view, double mouseX, double mouseY) { return List.of(); }
    default void draw(T recipe, IRecipeSlotsView view, PoseStack stack, double mouseX, double mouseY) {}
}
