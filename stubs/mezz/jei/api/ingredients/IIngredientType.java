// Stand-in for JEI's IIngredientType: not the real code; only what evmover calls.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
