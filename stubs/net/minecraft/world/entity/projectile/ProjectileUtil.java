// Stand-in for Minecraft's ProjectileUtil: not the real code; only what evmover calls.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    // Stand-in: walks the motion of this tick in steps of at most 0.05; the first non-air block or the first
    // entity (box grown by 0.3, entered rather than started in, passing the filter) is the hit.
    public static HitResult m_37294_(Entity projectile, Predicate<Entity> filter) {
        Vec3 start = projectile.m_20318_(1.0F), motion = projectile.m_20184_();
        int steps = (int) Math.ceil(motion.m_82553_() / 0.05);
        for (int i = 0; i <= steps; i++) {
            Vec3 p = steps == 0 ? start : start.m_82549_(motion.m_82490_((double) i / steps));
            BlockPos pos = blockAt(p);
            if (!projectile.f_19853_.m_46859_(pos)) return new BlockHitResult(p, pos);
            for (Entity e : projectile.f_19853_.entities())
                if (e != projectile && !e.m_146910_() && inside(e, p) && !inside(e, start) && filter.test(e)) return new EntityHitResult();
        }
        Vec3 end = start.m_82549_(motion);
        return BlockHitResult.m_82426_(end, blockAt(end));
    }
    private static BlockPos blockAt(Vec3 p) { return new BlockPos((int) Math.floor(p.f_82479_), (int) Math.floor(p.f_82480_), (int) Math.floor(p.f_82481_)); }
    private static boolean inside(Entity e, Vec3 p) {
        EntityDimensions d = e.m_6972_(Pose.STANDING);
        double r = d.f_20377_ / 2 + 0.3;
        return Math.abs(p.f_82479_ - e.m_20185_()) <= r && Math.abs(p.f_82481_ - e.m_20189_()) <= r && p.f_82480_ >= e.m_20186_() - 0.3 && p.f_82480_ <= e.m_20186_() + d.f_20378_ + 0.3;
    }
}
