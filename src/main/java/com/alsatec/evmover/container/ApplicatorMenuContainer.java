/*
 * Applicator menu. It hands MachineMenuContainer the applicator's menu type, the block that the
 * validity check compares against, and BEApplicator.CAPACITY as the maximum energy; the parent
 * builds the slots and the energy sync.
 */
package com.alsatec.evmover.container;

import com.alsatec.evmover.block.entity.BEApplicator;
import com.alsatec.evmover.registry.ModBlocks;
import com.alsatec.evmover.registry.ModMenuTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ApplicatorMenuContainer extends MachineMenuContainer {

    public ApplicatorMenuContainer(int windowId, BlockPos pos, Inventory playerInventory, Player player) {
        super(ModMenuTypes.APPLICATOR.get(), windowId, pos, playerInventory, player, ModBlocks.BIOME_APPLICATOR.get(), BEApplicator.CAPACITY);
    }
}
