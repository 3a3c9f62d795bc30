/*
 * Block that owns a BEApplicator, opens the applicator menu for the clicking player and routes
 * ticks to the entity. openContainer wraps the evmover.biome_applicator title and an
 * ApplicatorMenuContainer factory in a MenuProvider. The ticker built by m_142354_ calls
 * BEApplicator.serverTick on every tick it receives.
 */
package com.alsatec.evmover.block;

import com.alsatec.evmover.block.entity.BEApplicator;
import com.alsatec.evmover.container.ApplicatorMenuContainer;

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

public class BiomeApplicator extends Block implements EntityBlock
{

    /**
     * As with the absorber, 2.0f through m_60978_ and the f_56743_ sound type are applied on top
     * of the caller's properties.
     */
    public BiomeApplicator(BlockBehaviour.Properties props) {
        super(props.m_60978_(2.0f).m_60918_(SoundType.f_56743_));
    }

    /**
     * Returns a fresh BEApplicator for this position and state.
     */
    @Override
    public @Nullable BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BEApplicator(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        // openContainer runs only when f_46443_ is false. SUCCESS comes back either way, including
        // when no applicator sits at pos.
        if (!level.f_46443_) {
            openContainer(level, pos, player);
        }
        return InteractionResult.SUCCESS;
    }

    public void openContainer(Level level, BlockPos pos, Player player)
    {
        // A missing entity or one of another type opens nothing. The ServerPlayer cast below makes
        // a ServerPlayer a precondition for callers.
        BlockEntity blockentity = level.m_7702_(pos);
        if(blockentity instanceof BEApplicator)
        {
            MenuProvider menuProvider = new MenuProvider() {
                @Override
                public Component m_5446_() {
                    return new TranslatableComponent("evmover.biome_applicator");
                }

                @Override
                public @Nullable AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player daPlayer) {

                    // pos here is the captured openContainer argument and is passed straight into
                    // the menu constructor.
                    return new ApplicatorMenuContainer(id, pos, playerInventory, daPlayer);
                }
            };
            // The entity's m_58899_ position travels with the open request.
            NetworkHooks.openGui((ServerPlayer) player, menuProvider, blockentity.m_58899_());
        }

    }
    @Override
    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // With m_5776_ true, null is returned and no ticker is installed. Otherwise the lambda
        // skips any entity that is not a BEApplicator and passes te twice.
        if(!level.m_5776_())
        {
            return (lvl, pos, stt, te) -> {
                if(te instanceof BEApplicator)
                {
                    ((BEApplicator) te).serverTick(lvl, pos, stt, (BEApplicator) te);
                }
            };
        }
        return null;
    }
}
