// Stand-in for JEI's IRecipeSlotsView: not the real code; only what evmover calls.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {}
