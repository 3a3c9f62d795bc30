// Stand-in for Minecraft's Screen: not the real code; only what evmover calls.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
    public int f_96543_, f_96544_;
    /**
     * The title is dropped; Minecraft's Screen keeps it and returns it from getTitle.
     */
    protected Screen(Component title) {}
    public void m_6575_(Minecraft minecraft, int width, int height) { f_96543_ = width; f_96544_ = height; m_7856_(); }
    protected void m_7856_() {}
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTicks) {}
    public void m_7333_(PoseStack stack) {}
    public void m_96602_(PoseStack stack, Component text, int x, int y) { stack.lines.add("tooltip " + x + "," + y + " " + text.getString()); }
}
