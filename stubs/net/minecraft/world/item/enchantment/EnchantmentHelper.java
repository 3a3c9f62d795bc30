// Stand-in for Minecraft's EnchantmentHelper: not the real code; only what evmover calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    // Reads the stack's "Enchantments" list of {id, lvl}, as Minecraft stores it.
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_() || stack.m_41783_() == null) return 0;
        String id = String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment));
        ListTag list = stack.m_41783_().m_128437_("Enchantments", 10);
        for (int i = 0; i < list.size(); i++) if (id.equals(list.m_128728_(i).m_128461_("id"))) return Math.max(0, Math.min(255, list.m_128728_(i).m_128451_("lvl")));
        return 0;
    }
}
