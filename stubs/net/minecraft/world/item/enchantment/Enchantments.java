// Stand-in for Minecraft's Enchantments: not the real code; only what evmover calls.
package net.minecraft.world.item.enchantment;

import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment f_44986_ = new Enchantment(EnchantmentCategory.BREAKABLE);
    static { ForgeRegistries.ENCHANTMENTS.register(f_44986_.setRegistryName("unbreaking")); }
}
