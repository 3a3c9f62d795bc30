// Stand-in for Minecraft's Blocks: not the real code; only what evmover calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

// Each block is registered into ForgeRegistries.BLOCKS as it is made.
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76296_)));
    public static final Block f_50730_ = register("blackstone", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    private static Block register(String name, Block block) { ForgeRegistries.BLOCKS.register(block.setRegistryName(name)); return block; }
}
