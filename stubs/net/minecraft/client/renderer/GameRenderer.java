// Stand-in for Minecraft's GameRenderer: not the real code; only what evmover calls.
package net.minecraft.client.renderer;

public class GameRenderer {
    // getPositionTexShader: no shaders here.
    public static ShaderInstance m_172817_() { return null; }
}
