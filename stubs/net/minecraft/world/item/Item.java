// Stand-in for Minecraft's Item: not the real code; only what evmover calls.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
    private final CreativeModeTab category;
    private final int maxStackSize, maxDamage;
    public Item(Properties p) { category = p.category; maxStackSize = p.maxStackSize; maxDamage = p.maxDamage; }
    public final CreativeModeTab m_41471_() { return category; }
    public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> items) { if (category == tab) items.add(new ItemStack(this)); }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public int m_41459_() { return maxStackSize; }
    public int m_41462_() { return maxDamage; }
    public boolean m_8120_(ItemStack stack) { return m_41459_() == 1 && isDamageable(stack); }
    public boolean m_142522_(ItemStack stack) { return stack.m_41768_(); }
    public int m_8105_(ItemStack stack) { return 0; }
    public Item m_5456_() { return this; }
    // Forge's IForgeItem hooks.
    public boolean isDamageable(ItemStack stack) { return maxDamage > 0; }
    /**
     * Accepts only BREAKABLE enchantments on damageable items here, unlike Forge, which asks the
     * enchantment's category whether it fits the item.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return enchantment.f_44672_ == EnchantmentCategory.BREAKABLE && isDamageable(stack); }
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }
    public String toString() { return getRegistryName() == null ? super.toString() : getRegistryName().m_135815_(); }
    public static class Properties {
        // Stand-in: nothing reads rarity, fire resistance or repairability, so they are not kept.
        CreativeModeTab category;
        int maxStackSize = 64, maxDamage;
        public Properties m_41491_(CreativeModeTab tab) { category = tab; return this; }
        public Properties m_41503_(int durability) { maxDamage = durability; maxStackSize = 1; return this; }
        public Properties m_41486_() { return this; }
        public Properties m_41497_(Rarity r) { return this; }
        public Properties setNoRepair() { return this; }
    }
}
