// Stand-in for Minecraft's BoundingBox: not the real code; only what evmover calls.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.Vec3i;

public class BoundingBox {
    private final int minX, minY, minZ, maxX, maxY, maxZ;
    public BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) { this.minX = minX; this.minY = minY; this.minZ = minZ; this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ; }
    public boolean m_71051_(Vec3i v) {
        return v.m_123341_() >= minX && v.m_123341_() <= maxX && v.m_123343_() >= minZ && v.m_123343_() <= maxZ && v.m_123342_() >= minY && v.m_123342_() <= maxY;
    }
}
