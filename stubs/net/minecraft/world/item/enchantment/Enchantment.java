// Stand-in for Minecraft's Enchantment: not the real code; only what evmover calls.
package net.minecraft.world.item.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    public final EnchantmentCategory f_44672_;
    protected Enchantment(EnchantmentCategory category) { f_44672_ = category; }
}
