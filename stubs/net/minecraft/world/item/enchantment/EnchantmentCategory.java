// Stand-in for Minecraft's EnchantmentCategory: not the real code; only what evmover calls.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory { BREAKABLE }
