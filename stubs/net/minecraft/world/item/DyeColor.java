// Stand-in for Minecraft's DyeColor: not the real code; only what evmover calls.
package net.minecraft.world.item;

public enum DyeColor {
    WHITE(0xFFFFFF), LIGHT_GRAY(0xD3D3D3), BLUE(0x0000FF);
    private final int textColor;
    DyeColor(int textColor) { this.textColor = textColor; }
    public int m_41071_() { return textColor; }
}
