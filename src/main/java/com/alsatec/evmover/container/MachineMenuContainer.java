/*
 * Server and client build the same menu for a machine block. It has up to two slots over the block
 * entity's item handler, then 27 main-inventory and 9 hotbar slots, so the player's slots are
 * always the last 36. The energy shown comes from the block entity where one is found, and
 * otherwise from the value rebuilt out of the two data slots. Shift-moves go between the machine
 * slots and the player slots, and the menu stays valid only while the block entity exists.
 */
package com.alsatec.evmover.container;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Menu of a machine block: its input and output slots, then the player's 36 inventory slots. The
 * stored energy reaches the client through two data slots of 16 bits each.
 */
public abstract class MachineMenuContainer extends AbstractContainerMenu {

    private static final int PLAYER_SLOTS = 36;

    private final BlockEntity blockEntity;
    private final Block block;
    private final int maxEnergy;
    /**
     * Copy pieced together from the two data slots. Each setter replaces only its own half, so the
     * halves may arrive in either order.
     */
    private int energy;

    protected MachineMenuContainer(MenuType<?> type, int windowId, BlockPos pos, Inventory playerInventory, Player player, Block block, int maxEnergy) {
        super(type, windowId);
        // Looked up in player.f_19853_ and may be null; then no machine slots are added and
        // m_6875_ returns false.
        this.blockEntity = player.f_19853_.m_7702_(pos);
        this.block = block;
        this.maxEnergy = maxEnergy;
        if (blockEntity != null) {
            blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(handler -> {
                // Menu indices 0 and 1 map straight onto handler slots 0 and 1.
                m_38897_(new SlotItemHandler(handler, 0, 44, 35));
                m_38897_(new SlotItemHandler(handler, 1, 98, 35));
            });
        }
        // Main inventory rows first, then the hotbar below them.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory index 9 + row*9 + col covers 9 to 35. For example, row 1, col 2 is
                // index 20, drawn at x 44, y 102.
                m_38897_(new Slot(playerInventory, 9 + row * 9 + col, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            m_38897_(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
        // Registers both data slots, low half first. Both sides build the menu through this
        // constructor, so the order matches.
        trackEnergy();
    }

    private void trackEnergy() {
        m_38895_(new DataSlot() {
            @Override
            public int m_6501_() {
                // Example: 500000 is 0x7A120, so this slot carries 0xA120 (41248) and the second
                // slot carries 7.
                return getEnergy() & 0xffff;
            }

            @Override
            public void m_6422_(int value) {
                energy = (energy & 0xffff0000) | (value & 0xffff);
            }
        });
        m_38895_(new DataSlot() {
            @Override
            public int m_6501_() {
                return (getEnergy() >> 16) & 0xffff;
            }

            @Override
            public void m_6422_(int value) {
                // With 7 here and a low half of 41248, this rebuilds 7 << 16 | 41248 = 500000.
                energy = (energy & 0xffff) | ((value & 0xffff) << 16);
            }
        });
    }

    /**
     * The block entity's stored energy where this side has it, else the value synced to this menu.
     */
    public int getEnergy() {
        if (blockEntity == null) {
            return energy;
        }
        return blockEntity.getCapability(CapabilityEnergy.ENERGY).map(IEnergyStorage::getEnergyStored).orElse(energy);
    }

    public int getMaxEnergy() {
        return maxEnergy;
    }

    @Override
    public boolean m_6875_(Player playerIn) {
        // Otherwise the position must still hold block and the check in m_38889_ must pass;
        // MachineTest expects that check to fail once the player stands 20 blocks further away.
        return blockEntity != null && m_38889_(ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_()), playerIn, block);
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int index) {
        ItemStack result = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            // Copy taken before the move, so the returned stack shows what the slot held.
            result = stack.m_41777_();
            // With both machine slots present this is 2. If the block entity was missing it is 0,
            // and every move fails and returns empty.
            int machineSlots = this.f_38839_.size() - PLAYER_SLOTS;
            // Machine slots move into the inventory, inventory slots into the machine.
            if (index < machineSlots) {
                if (!this.m_38903_(stack, machineSlots, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(stack, 0, machineSlots, false)) {
                return ItemStack.f_41583_;
            }
            // The move shrinks stack in place. A slot left empty is reset to the empty stack, and
            // a partly moved one is only marked changed.
            if (stack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        return result;
    }
}
