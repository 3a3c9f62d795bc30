// Stand-in for Minecraft's Inventory: not the real code; only what evmover calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

// Slots 0-8 hotbar, 9-35 the rest of the main inventory, 36-39 armour, 40 off hand.
public class Inventory implements Container {
    public static final int SLOT_OFFHAND = 40;
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(41, ItemStack.f_41583_);
    public final Player f_35978_;
    public int f_35977_;
    public Inventory(Player player) { f_35978_ = player; }
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
}
