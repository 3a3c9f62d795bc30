// Stand-in for JEI's IFocusGroup: not the real code; only what evmover calls.
package mezz.jei.api.recipe;

public interface IFocusGroup {}
