// Stand-in for Minecraft's DoubleTag: not the real code; only what evmover calls.
package net.minecraft.nbt;

public record DoubleTag(double value) implements Tag {
    public static DoubleTag m_128500_(double value) { return new DoubleTag(value); }
    public double m_7061_() { return value; }
    public byte m_7060_() { return 6; }
    public DoubleTag m_6426_() { return this; }
}
