/*
 * Block that owns a BEAbsorber, opens its menu for the clicking player and forwards ticks to it. A
 * click goes through openContainer, which builds a MenuProvider titled by the
 * evmover.biome_absorber key that creates an AbsorberMenuContainer at the block's position. The
 * ticker from m_142354_ hands each tick to BEAbsorber.serverTick.
 */
package com.alsatec.evmover.block;

import com.alsatec.evmover.block.entity.BEAbsorber;
import com.alsatec.evmover.container.AbsorberMenuContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class BiomeAbsorber extends Block implements EntityBlock
{

    /**
     * The passed properties get 2.0f through m_60978_ and the f_56743_ sound type before reaching
     * Block, so every absorber carries those two settings.
     */
    public BiomeAbsorber(BlockBehaviour.Properties props) {
        super(props.m_60978_(2.0f).m_60918_(SoundType.f_56743_));
    }

    /**
     * Each placed block gets its own BEAbsorber bound to the same position and state.
     */
    @Override
    public @Nullable BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BEAbsorber(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        // The menu opens only when f_46443_ is false, yet SUCCESS is returned on both branches,
        // even when openContainer finds no absorber.
        if (!level.f_46443_) {
            openContainer(level, pos, player);
        }
        return InteractionResult.SUCCESS;
    }

    public void openContainer(Level level, BlockPos pos, Player player)
    {
        // Nothing opens when the entity at pos is missing or is not a BEAbsorber. The player is
        // cast to ServerPlayer below, so callers must pass one.
        BlockEntity blockentity = level.m_7702_(pos);
        if(blockentity instanceof BEAbsorber)
        {
            MenuProvider menuProvider = new MenuProvider() {
                @Override
                public Component m_5446_() {
                    return new TranslatableComponent("evmover.biome_absorber");
                }

                @Override
                public @Nullable AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player daPlayer) {

                    // The menu is built with pos captured from openContainer's argument, not read
                    // back from the block entity.
                    return new AbsorberMenuContainer(id, pos, playerInventory, daPlayer);
                }
            };
            // The block entity's m_58899_ position is sent along with the open request.
            NetworkHooks.openGui((ServerPlayer) player, menuProvider, blockentity.m_58899_());
        }

    }
    @Override
    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // A ticker is returned only when m_5776_ is false, and null leaves the block with none.
        // The lambda ignores type, re-checks the entity and passes it both as receiver and as
        // argument.
        if(!level.m_5776_())
        {
            return (lvl, pos, stt, te) -> {
                if(te instanceof BEAbsorber)
                {
                    ((BEAbsorber) te).serverTick(lvl, pos, stt, (BEAbsorber) te);
                }
            };
        }
        return null;
    }
}
