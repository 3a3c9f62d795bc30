// Stand-in for JEI's UidContext: not the real code; only what evmover calls.
package mezz.jei.api.ingredients.subtypes;

public enum UidContext { Ingredient }
