/*
 * Renders the menu for an ApplicatorMenuContainer like AbsorberMenuScreen does: its own background
 * texture, an energy bar whose filled height follows getEnergy divided by getMaxEnergy, and an
 * energy tooltip. The hover check and the bar drawing share the numbers 152, 25, 16 and 53, so
 * moving the bar means updating both.
 */
package com.alsatec.evmover.client;

import com.alsatec.evmover.container.ApplicatorMenuContainer;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;

public class ApplicatorMenuScreen extends AbstractContainerScreen<ApplicatorMenuContainer> {

    private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("evmover", "textures/gui/applicator_menu.png");

    public ApplicatorMenuScreen(ApplicatorMenuContainer menu, Inventory inventory, Component component) {
        super(menu, inventory, component);
    }

    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(stack);
        super.m_6305_(stack, mouseX, mouseY, partialTicks);
        this.m_7025_(stack, mouseX, mouseY);
        // Same rectangle as the bar drawn in m_7286_, so the tooltip appears exactly over it.
        if (this.m_6774_(152, 25, 16, 53, mouseX, mouseY)) {
            this.m_96602_(stack, new TextComponent("Energy: " + this.f_97732_.getEnergy() + "/" + this.f_97732_.getMaxEnergy()), mouseX, mouseY);
        }
    }

    /**
     * Left empty; this hook draws nothing here.
     */
    @Override
    protected void m_7027_(PoseStack matrixStack, int x, int y) {

    }

    @Override
    protected void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F,1.0F,1.0F,1.0F);
        RenderSystem.m_157456_(0, CONTAINER_BACKGROUND);
        int i = (this.f_96543_ - this.f_97726_) / 2;
        int j = (this.f_96544_ - this.f_97727_) / 2;
        this.m_93228_(stack, i, j, 0, 0, this.f_97726_, this.f_97727_);


        // Fraction limited to 1; for example 300 of 1200 gives 0.25 and 53 × 0.25 = 13.25 before
        // Mth.m_14143_ turns it into an int height.
        float perc = Math.min(1, ((float) this.f_97732_.getEnergy() / this.f_97732_.getMaxEnergy()));
        int size = 53;
        int part = Mth.m_14143_(size * perc);

        // Top edge moves down by size - part so the filled piece stays anchored at the bar's
        // bottom.
        this.m_93228_(stack, i + 152, j + 25 + (size - part), 176, 25 + (size - part), 16, part);
    }
}
