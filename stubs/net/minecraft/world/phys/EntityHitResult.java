// Stand-in for Minecraft's EntityHitResult: not the real code; only what evmover calls.
package net.minecraft.world.phys;


public class EntityHitResult extends HitResult {
    public Type m_6662_() { return Type.ENTITY; }
}
