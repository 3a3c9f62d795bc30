// Stand-in for Minecraft's Block: not the real code; only what evmover calls.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);
    public Block(BlockBehaviour.Properties properties) { super(properties); }
    public final BlockState m_49966_() { return defaultState; }
    // The registered BlockItem of this block, or air.
    public Item m_5456_() {
        for (Item i : ForgeRegistries.ITEMS.getValues()) if (i instanceof BlockItem b && b.m_40614_() == this) return i;
        return Items.f_41852_;
    }
}
