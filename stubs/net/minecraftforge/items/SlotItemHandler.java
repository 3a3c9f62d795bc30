// Stand-in for Forge's SlotItemHandler: not the real code; only what evmover calls.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;
    /**
     * Passes a null container to the base slot; Forge passes an empty one.
     */
    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) { super(null, index, x, y); this.itemHandler = itemHandler; this.index = index; }
    public ItemStack m_7993_() { return itemHandler.getStackInSlot(index); }
    public void m_5852_(ItemStack stack) { ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack); m_6654_(); }
    public void m_6654_() {}
    public boolean m_5857_(ItemStack stack) { return !stack.m_41619_() && itemHandler.isItemValid(index, stack); }
    public int m_6641_() { return itemHandler.getSlotLimit(index); }
}
