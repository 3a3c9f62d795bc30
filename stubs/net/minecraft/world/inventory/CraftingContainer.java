// Stand-in for Minecraft's CraftingContainer: not the real code; only what evmover calls.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

// Stand-in: a plain width x height grid, filled by callers with m_6836_.
public class CraftingContainer implements Container {
    private final NonNullList<ItemStack> items;
    public CraftingContainer(int width, int height) { items = NonNullList.m_122780_(width * height, ItemStack.f_41583_); }
    public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }
    /**
     * Unlike Minecraft, setting an item here notifies no menu of the change.
     */
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
}
