// Stand-in for Minecraft's Items: not the real code; only what evmover calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.ForgeRegistries;

// Each item is registered into ForgeRegistries.ITEMS as it is made.
public class Items {
    public static final Item f_41852_ = block("air", Blocks.f_50016_);
    public static final Item f_41854_ = item("lapis_block");
    public static final Item f_41904_ = item("glass");
    public static final Item f_41913_ = item("iron_block");
    public static final Item f_42153_ = item("redstone_block");
    public static final Item f_42155_ = item("hopper");
    public static final Item f_42415_ = item("diamond");
    public static final Item f_42416_ = item("iron_ingot");
    public static final Item f_42545_ = item("ender_eye");
    public static final Item f_42584_ = item("ender_pearl");
    public static final Item f_42686_ = item("nether_star");
    public static final Item f_42692_ = item("quartz");
    static { block("blackstone", Blocks.f_50730_); }
    /**
     * These are plain items, so block ones such as glass, hopper or iron_block are not BlockItems
     * here, unlike Minecraft.
     */
    private static Item item(String name) { return register(name, new Item(new Item.Properties())); }
    private static Item block(String name, Block b) { return register(name, new BlockItem(b, new Item.Properties())); }
    private static Item register(String name, Item item) { ForgeRegistries.ITEMS.register(item.setRegistryName(name)); return item; }
}
