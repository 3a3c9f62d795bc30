// Stand-in for JEI's RecipeIngredientRole: not the real code; only what evmover calls.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole { INPUT, OUTPUT }
