// Stand-in for Minecraft's Vec3i: not the real code; only what evmover calls.
package net.minecraft.core;

public class Vec3i {
    private final int x, y, z;
    public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public double m_123331_(Vec3i o) { double dx = x - o.x, dy = y - o.y, dz = z - o.z; return dx * dx + dy * dy + dz * dz; }
    public boolean equals(Object o) { return o instanceof Vec3i v && x == v.x && y == v.y && z == v.z; }
    public int hashCode() { return (y + z * 31) * 31 + x; }
    /**
     * Gives [1, 2, 3] here, where the game's Vec3i gives the named-field form Vec3i{x=1, y=2,
     * z=3}.
     */
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
