// Stand-in for Minecraft's RenderSystem: not the real code; only what evmover calls.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    // The texture last bound to each shader texture unit.
    public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
    public static void m_157427_(Supplier<ShaderInstance> shader) {}
    public static void m_157429_(float r, float g, float b, float a) {}
    public static void m_157456_(int unit, ResourceLocation texture) { shaderTextures[unit] = texture; }
}
