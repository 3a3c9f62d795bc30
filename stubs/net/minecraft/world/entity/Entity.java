// Stand-in for Minecraft's Entity: not the real code; only what evmover calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    public Level f_19853_;
    private Vec3 position = Vec3.f_82478_, deltaMovement = Vec3.f_82478_;
    private float xRot, yRot;
    private boolean removed, shiftKeyDown;
    private final SynchedEntityData entityData = new SynchedEntityData(this);
    public Entity(EntityType<?> type, Level level) { this.type = type; f_19853_ = level; m_8097_(); }
    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
    // Falling more than 64 blocks below the world removes the entity, as Minecraft does.
    public void m_8119_() { if (m_20186_() < f_19853_.m_141937_() - 64) m_146870_(); }
    public SynchedEntityData m_20088_() { return entityData; }
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public final void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public final double m_20185_() { return position.f_82479_; }
    public final double m_20186_() { return position.f_82480_; }
    public final double m_20189_() { return position.f_82481_; }
    /**
     * The tick fraction is ignored and the current position is returned, unlike Minecraft, which
     * blends the previous and current positions.
     */
    public final Vec3 m_20318_(float partialTick) { return position; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    // The unit vector the entity looks along: yaw 0 faces +z, pitch 90 faces down.
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public BlockPos m_142538_() { return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_())); }
    public BlockPos m_20097_() { return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_() - 0.2), (int) Math.floor(m_20189_())); }
    public double m_20275_(double x, double y, double z) { double dx = m_20185_() - x, dy = m_20186_() - y, dz = m_20189_() - z; return dx * dx + dy * dy + dz * dz; }
    /**
     * Always false in this stub, while Minecraft reads the no-gravity flag from the entity's
     * synched data.
     */
    public boolean m_20068_() { return false; }
    public boolean m_20069_() { return "minecraft:water".equals(String.valueOf(f_19853_.m_8055_(m_142538_()).m_60734_().getRegistryName())); }
    /**
     * Empty in this stub, so no block reacts to an entity inside it, unlike Minecraft.
     */
    protected void m_20101_() {}
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean b) { shiftKeyDown = b; }
    public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }
    public void m_142687_(RemovalReason reason) { removed = true; }
    public final void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public boolean m_146910_() { return removed; }
    public Packet<?> m_5654_() { return null; }
    public enum RemovalReason { DISCARDED }
}
