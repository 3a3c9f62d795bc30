// Stand-in for JEI's RecipeType: not the real code; only what evmover calls.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
    private final ResourceLocation uid;
    /**
     * recipeClass is dropped here; JEI's RecipeType keeps it and returns it from getRecipeClass.
     */
    public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) { this.uid = uid; }
    public static <T> RecipeType<T> create(String namespace, String path, Class<? extends T> recipeClass) { return new RecipeType<>(new ResourceLocation(namespace, path), recipeClass); }
    public ResourceLocation getUid() { return uid; }
}
