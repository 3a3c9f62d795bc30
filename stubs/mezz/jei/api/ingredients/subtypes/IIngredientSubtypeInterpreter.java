// Stand-in for JEI's IIngredientSubtypeInterpreter: not the real code; only what evmover calls.
package mezz.jei.api.ingredients.subtypes;

public interface IIngredientSubtypeInterpreter<T> {
    String NONE = "";
    String apply(T ingredient, UidContext context);
}
