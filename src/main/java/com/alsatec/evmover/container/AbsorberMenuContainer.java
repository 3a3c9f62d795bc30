/*
 * Absorber menu. It hands MachineMenuContainer the absorber's menu type, the block that the
 * validity check compares against, and BEAbsorber.CAPACITY as the maximum energy; the parent
 * builds the slots and the energy sync.
 */
package com.alsatec.evmover.container;

import com.alsatec.evmover.block.entity.BEAbsorber;
import com.alsatec.evmover.registry.ModBlocks;
import com.alsatec.evmover.registry.ModMenuTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class AbsorberMenuContainer extends MachineMenuContainer {

    public AbsorberMenuContainer(int windowId, BlockPos pos, Inventory playerInventory, Player player) {
        super(ModMenuTypes.ABSORBER.get(), windowId, pos, playerInventory, player, ModBlocks.BIOME_ABSORBER.get(), BEAbsorber.CAPACITY);
    }
}
