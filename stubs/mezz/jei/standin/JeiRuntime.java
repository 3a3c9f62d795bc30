// Stand-in for JEI's runtime: not the real code; only what evmover calls.
package mezz.jei.standin;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.subtypes.IIngredientSubtypeInterpreter;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class JeiRuntime implements ISubtypeRegistration, IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
    public final Map<Item, IIngredientSubtypeInterpreter<ItemStack>> subtypes = new LinkedHashMap<>();
    public final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
    /**
     * Calls just these three plugin phases, in this order; JEI calls further phases as well, such
     * as recipe catalysts and runtime availability.
     */
    public static JeiRuntime run(IModPlugin plugin) {
        JeiRuntime r = new JeiRuntime();
        plugin.registerItemSubtypes(r);
        plugin.registerCategories(r);
        plugin.registerRecipes(r);
        return r;
    }
    public void registerSubtypeInterpreter(IIngredientType<ItemStack> type, Item item, IIngredientSubtypeInterpreter<ItemStack> interpreter) { subtypes.put(item, interpreter); }
    public void addRecipeCategories(IRecipeCategory<?>... cs) { for (IRecipeCategory<?> c : cs) categories.put(c.getUid(), c); }
    public IJeiHelpers getJeiHelpers() { return this; }
    public <T> void addRecipes(RecipeType<T> type, List<T> list) { recipes.computeIfAbsent(type.getUid(), k -> new ArrayList<>()).addAll(list); }
    public IGuiHelper getGuiHelper() { return this; }
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Drawable(16, 16, String.valueOf(ingredient)); }
    /**
     * The texture is ignored and the drawable only adds a text line to the PoseStack, where JEI
     * draws that region of the texture.
     */
    public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int w, int h) { return () -> new Drawable(w, h, u + "," + v + " " + w + "x" + h); }
    record Drawable(int getWidth, int getHeight, String what) implements IDrawable {
        public void draw(PoseStack stack, int x, int y) { stack.lines.add("draw " + x + "," + y + " " + what); }
    }
    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { stacks.addAll(List.of(ingredient.m_43908_())); return this; }
    }
    public static <T> List<Slot> layout(IRecipeCategory<T> category, T recipe) {
        List<Slot> slots = new ArrayList<>();
        category.setRecipe((role, x, y) -> { Slot s = new Slot(role, x, y, new ArrayList<>()); slots.add(s); return s; }, recipe, new IFocusGroup() {});
        return slots;
    }
}
