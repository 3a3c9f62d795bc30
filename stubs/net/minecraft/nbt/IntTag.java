// Stand-in for Minecraft's IntTag: not the real code; only what evmover calls.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    public static IntTag m_128679_(int value) { return new IntTag(value); }
    public int m_7047_() { return value; }
    public byte m_7060_() { return 3; }
    public IntTag m_6426_() { return this; }
}
