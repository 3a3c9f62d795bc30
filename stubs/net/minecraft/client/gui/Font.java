// Stand-in for Minecraft's Font: not the real code; only what evmover calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
    // Records the line; returns the x after the text (6 pixels a character).
    public int m_92883_(PoseStack stack, String text, float x, float y, int colour) {
        stack.lines.add("text " + x + "," + y + " " + Integer.toHexString(colour) + " " + text);
        return (int) x + 6 * text.length();
    }
}
