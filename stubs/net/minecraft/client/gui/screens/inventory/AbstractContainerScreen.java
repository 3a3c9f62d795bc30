// Stand-in for Minecraft's AbstractContainerScreen: not the real code; only what evmover calls.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;
    protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); f_97732_ = menu; }
    protected void m_7856_() { f_97735_ = (f_96543_ - f_97726_) / 2; f_97736_ = (f_96544_ - f_97727_) / 2; }
    /**
     * Draws only the background and then the labels; Minecraft also draws widgets, slots and the
     * carried item.
     */
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTicks) {
        m_7286_(stack, partialTicks, mouseX, mouseY);
        m_7027_(stack, mouseX, mouseY);
    }
    protected abstract void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY);
    protected void m_7027_(PoseStack stack, int mouseX, int mouseY) {}
    /**
     * Empty here, where Minecraft draws the hovered slot's tooltip.
     */
    protected void m_7025_(PoseStack stack, int mouseX, int mouseY) {}
    // isHovering: inside the slot-sized area, one pixel of margin on each side.
    protected boolean m_6774_(int x, int y, int width, int height, double mouseX, double mouseY) {
        mouseX -= f_97735_; mouseY -= f_97736_;
        return mouseX >= x - 1 && mouseX < x + width + 1 && mouseY >= y - 1 && mouseY < y + height + 1;
    }
}
