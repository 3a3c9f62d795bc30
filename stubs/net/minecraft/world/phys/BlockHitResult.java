// Stand-in for Minecraft's BlockHitResult: not the real code; only what evmover calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;
    private final boolean miss;
    /**
     * Location is dropped; Minecraft's hit result keeps it.
     */
    public BlockHitResult(Vec3 location, BlockPos pos) { this(pos, false); }
    private BlockHitResult(BlockPos pos, boolean miss) { this.pos = pos; this.miss = miss; }
    // Stand-in: Minecraft's miss also takes the Direction faced.
    public static BlockHitResult m_82426_(Vec3 location, BlockPos pos) { return new BlockHitResult(pos, true); }
    public BlockPos m_82425_() { return pos; }
    public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
