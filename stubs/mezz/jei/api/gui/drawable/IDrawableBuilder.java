// Stand-in for JEI's IDrawableBuilder: not the real code; only what evmover calls.
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder {
    IDrawable build();
}
