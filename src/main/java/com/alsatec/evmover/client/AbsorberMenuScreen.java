/*
 * Draws the screen for an AbsorberMenuContainer: a background plus a vertical energy bar that
 * fills with getEnergy over getMaxEnergy, and a tooltip giving both numbers while the mouse is
 * over the bar. The bar's rectangle (x 152, y 25, 16 wide, 53 tall) serves both drawing and the
 * hover test, so the two must change together.
 */
package com.alsatec.evmover.client;

import com.alsatec.evmover.container.AbsorberMenuContainer;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;

public class AbsorberMenuScreen extends AbstractContainerScreen<AbsorberMenuContainer> {

    private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("evmover", "textures/gui/absorber_menu.png");

    public AbsorberMenuScreen(AbsorberMenuContainer menu, Inventory inventory, Component component) {
        super(menu, inventory, component);
    }

    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(stack);
        super.m_6305_(stack, mouseX, mouseY, partialTicks);
        this.m_7025_(stack, mouseX, mouseY);
        if (this.m_6774_(152, 25, 16, 53, mouseX, mouseY)) {
            this.m_96602_(stack, new TextComponent("Energy: " + this.f_97732_.getEnergy() + "/" + this.f_97732_.getMaxEnergy()), mouseX, mouseY);
        }
    }

    /**
     * Empty body, so nothing is drawn in this hook.
     */
    @Override
    protected void m_7027_(PoseStack matrixStack, int x, int y) {

    }

    @Override
    protected void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F,1.0F,1.0F,1.0F);
        RenderSystem.m_157456_(0, CONTAINER_BACKGROUND);
        // Each offset is half the gap between f_96543_ and f_97726_ (or f_96544_ and f_97727_);
        // the latter pair is the size drawn next.
        int i = (this.f_96543_ - this.f_97726_) / 2;
        int j = (this.f_96544_ - this.f_97727_) / 2;
        this.m_93228_(stack, i, j, 0, 0, this.f_97726_, this.f_97727_);


        // Capped at 1 so a value above the maximum cannot overdraw; 500 of 1000 gives 0.5, so 26.5
        // goes to Mth.m_14143_.
        float perc = Math.min(1, ((float) this.f_97732_.getEnergy() / this.f_97732_.getMaxEnergy()));
        int size = 53;
        int part = Mth.m_14143_(size * perc);

        // Only the bottom part rows are drawn, taken from the same rows of the texture column at u
        // 176, so the bar rises upward.
        this.m_93228_(stack, i + 152, j + 25 + (size - part), 176, 25 + (size - part), 16, part);
    }
}
