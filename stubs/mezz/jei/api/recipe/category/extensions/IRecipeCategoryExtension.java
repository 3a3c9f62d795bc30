// Stand-in for JEI's IRecipeCategoryExtension: not the real code; only what evmover calls.
package mezz.jei.api.recipe.category.extensions;

public interface IRecipeCategoryExtension {}
