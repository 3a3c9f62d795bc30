// Stand-in for JEI's IDrawable: not the real code; only what evmover calls.
package mezz.jei.api.gui.drawable;

import com.mojang.blaze3d.vertex.PoseStack;

public interface IDrawable {
    int getWidth();
    int getHeight();
    void draw(PoseStack stack, int x, int y);
}
