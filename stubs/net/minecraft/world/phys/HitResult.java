// Stand-in for Minecraft's HitResult: not the real code; only what evmover calls.
package net.minecraft.world.phys;

public abstract class HitResult {
    public abstract Type m_6662_();
    public enum Type { MISS, BLOCK, ENTITY }
}
