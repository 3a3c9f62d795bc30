// Stand-in for Minecraft's Projectile: not the real code; only what evmover calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    // Motion = (direction from the rotations, zRotOffset added to the pitch for y, plus a Gaussian spread
    // scaled by inaccuracy from the level's random) times velocity.
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRotOffset, float velocity, float inaccuracy) {
        double rad = Math.PI / 180, s = 0.0075 * inaccuracy;
        java.util.Random r = f_19853_.f_46441_;
        m_20256_(new Vec3(-Math.sin(yRot * rad) * Math.cos(xRot * rad), -Math.sin((xRot + zRotOffset) * rad), Math.cos(yRot * rad) * Math.cos(xRot * rad)).m_82541_()
                .m_82520_(r.nextGaussian() * s, r.nextGaussian() * s, r.nextGaussian() * s).m_82490_(velocity));
    }
    /**
     * Only removal is checked here; Minecraft also checks spectator mode, pickability and the
     * owner.
     */
    protected boolean m_5603_(Entity entity) { return !entity.m_146910_(); }
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) result);
    }
    protected void m_5790_(EntityHitResult result) {}
    protected void m_8060_(BlockHitResult result) {}
}
