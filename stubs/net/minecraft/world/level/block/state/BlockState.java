// Stand-in for Minecraft's BlockState: not the real code; only what evmover calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;

// Stand-in: one state per block, no properties.
public class BlockState {
    private final Block block;
    public BlockState(Block block) { this.block = block; }
    public Block m_60734_() { return block; }
    public void m_60669_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {}
    public String toString() { return "Block{" + block.getRegistryName() + "}"; }
}
