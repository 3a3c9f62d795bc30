// Stand-in for Forge's RenderGameOverlayEvent: not the real code; only what evmover calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    /**
     * Only two element types here, while Forge's enum has many more.
     */
    public enum ElementType { ALL, TEXT }
    private final PoseStack matrixStack;
    private final ElementType type;
    public RenderGameOverlayEvent(PoseStack matrixStack, ElementType type) { this.matrixStack = matrixStack; this.type = type; }
    public PoseStack getMatrixStack() { return matrixStack; }
    public ElementType getType() { return type; }
}
