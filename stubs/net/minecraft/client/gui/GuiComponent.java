// Stand-in for Minecraft's GuiComponent: not the real code; only what evmover calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
    public void m_93228_(PoseStack stack, int x, int y, int u, int v, int width, int height) {
        stack.lines.add("blit " + x + "," + y + " " + u + "," + v + " " + width + "x" + height);
    }
}
