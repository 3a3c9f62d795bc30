// Stand-in for Minecraft's EntityDimensions: not the real code; only what evmover calls.
package net.minecraft.world.entity;

public class EntityDimensions {
    public final float f_20377_, f_20378_;
    public final boolean f_20379_;
    public EntityDimensions(float width, float height, boolean fixed) { f_20377_ = width; f_20378_ = height; f_20379_ = fixed; }
    public static EntityDimensions m_20395_(float width, float height) { return new EntityDimensions(width, height, false); }
    public EntityDimensions m_20388_(float f) { return f_20379_ || f == 1.0F ? this : new EntityDimensions(f_20377_ * f, f_20378_ * f, false); }
}
