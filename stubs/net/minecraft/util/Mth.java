// Stand-in for Minecraft's Mth: not the real code; only what evmover calls.
package net.minecraft.util;

public class Mth {
    public static int m_14045_(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
    public static int m_14143_(float v) { int i = (int) v; return v < i ? i - 1 : i; }
}
