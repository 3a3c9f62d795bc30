/*
 * Block entity that spreads the biome named by a container in slot 0 into nearby ground, charging
 * energy for each biome cell it changes. serverTick resolves the biome and checks the energy.
 * ChangeBiomes then picks one nearby column whose biome differs and rewrites the matching cells in
 * each section of its chunk, and sendChangedBiome tells the players tracking that chunk. Inventory
 * and energy are exposed as capabilities, saved under the Inventory and Energy keys.
 */
package com.alsatec.evmover.block.entity;

import com.alsatec.evmover.block.capabilities.CustomEnergyStorage;
import com.alsatec.evmover.datagen.PostBiomeInfoHandler;
import com.alsatec.evmover.item.BiomeContainer;
import com.alsatec.evmover.network.ChangeBiomePacket;
import com.alsatec.evmover.network.NetworkManager;
import com.alsatec.evmover.registry.ModBlockEntities;
import com.alsatec.evmover.util.ModUtils;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.QuartPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.chunk.PalettedContainer;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BEApplicator extends BlockEntity {

    /**
     * Energy ceiling given to CustomEnergyStorage along with 1024.
     */
    public final static int CAPACITY = 1000000;

    /**
     * Two slots, but serverTick reads only slot 0, and the container there is never consumed.
     */
    private final ItemStackHandler itemHandler = createAllHandler();
    /**
     * The same handler serves every side through getCapability and is invalidated in m_7651_.
     */
    public final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);

    private final CustomEnergyStorage energyStorage = createEnergy();
    public final LazyOptional<IEnergyStorage> energy = LazyOptional.of(() -> energyStorage);
    public BEApplicator(BlockPos pos, BlockState state)
    {
        super(ModBlockEntities.APPLICATOR.get(), pos, state);
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        handler.invalidate();
        energy.invalidate();
    }

    /**
     * Called from the BiomeApplicator ticker, which passes this same entity as blockEntity.
     */
    public void serverTick(Level level, BlockPos pos, BlockState state, BEApplicator blockEntity)
    {
        if(!level.f_46443_) {
            // Only a biome container in slot 0 is read; any other item is left there unused.
            if(itemHandler.getStackInSlot(0).m_41720_() instanceof BiomeContainer)
            {

                // The container's stored id becomes a ResourceLocation that is looked up in the
                // biome registry.
                Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(((BiomeContainer)itemHandler.getStackInSlot( 0).m_41720_()).getBiomeId( itemHandler.getStackInSlot( 0))));
                // At least one distribution rate must be stored, so rate 100 needs 100 or more.
                // This test runs once, before ChangeBiomes, which may charge the rate several
                // times.
                if(blockEntity.energyStorage.getEnergyStored() > PostBiomeInfoHandler.infoOf(biome).getDistributionRate() - 1)
                {
                    ChangeBiomes(level, pos, level.f_46441_, blockEntity, biome);
                    m_6596_();
                }

            }
        }
    }

    /**
     * Tries up to 16 random candidates and works on the first one accepted, then stops. If all 16
     * are rejected, nothing changes and no energy is spent.
     */
    void ChangeBiomes(Level level, BlockPos pos, Random rand, BEApplicator blockEntity, Biome target)
    {
        Holder<Biome> holderBiome = ForgeRegistries.BIOMES.getHolder(target).get();
        for(int i = 0; i < 16; i++)
        {

            // Candidates come from ModUtils.randomOffset with 64, 0, 64, and any whose m_123331_
            // from pos exceeds 32*32 = 1024 is dropped.
            BlockPos dPos = ModUtils.randomOffset(rand, pos, 64, 0, 64);
            if(dPos.m_123331_(pos) > 32 * 32) continue;
            // A candidate already in the target biome is skipped; the comparison uses the holder's
            // resource key.
            if(level.m_204166_(dPos).m_203565_(holderBiome.m_203543_().get())) continue;
            // minY and maxY go through QuartPos.m_175400_ like x and z, so the y index shares
            // their units.
            int minY = QuartPos.m_175400_(level.m_141937_());
            int maxY = (minY + QuartPos.m_175400_(level.m_141928_())) - 1;
            int x = QuartPos.m_175400_(dPos.m_123341_());
            int z = QuartPos.m_175400_(dPos.m_123343_());
            // Shifting block x and z right by 4 gives chunk coordinates: x = 37 gives 2, and x =
            // -1 gives -1 because the shift keeps the sign.
            LevelChunk chunkAt = level.m_6325_(dPos.m_123341_() >> 4, dPos.m_123343_() >> 4);

            // Every section of the chunk is visited, so a single candidate can be rewritten
            // through the chunk's whole height.
            for(LevelChunkSection section : chunkAt.m_7103_()) {

                // sy takes 0, 4, 8 and 12, giving four samples per section, each offset from the
                // section's m_63017_ value and passed with minY and maxY through Mth.m_14045_.
                for(int sy = 0; sy < 16; sy += 4) {
                    int y = Mth.m_14045_(QuartPos.m_175400_(section.m_63017_() + sy), minY, maxY);
                    // Only the low two bits of x, y and z are used, giving cell indices 0 to 3; a
                    // quart x of 9 gives 9 & 3 = 1. Cells already holding the target are left
                    // alone.
                    if (!section.m_188013_().m_63087_(x & 3, y & 3, z & 3).m_203565_(holderBiome.m_203543_().get()) && section.m_188013_() instanceof PalettedContainer) {
                        section.m_188013_().m_156470_(x & 3, y & 3, z & 3, holderBiome);
                        // Energy is charged once per changed cell: four cells at a distribution
                        // rate of 100 remove 400.
                        blockEntity.energyStorage.removeEnergy(PostBiomeInfoHandler.infoOf(target).getDistributionRate());
                    }
                }

            }
            // Only on a ServerLevel is the chunk's m_8092_ set to true, unless m_6344_ already
            // returns true, and the notice sent.
            if (level instanceof ServerLevel) {
                if (!chunkAt.m_6344_()) {
                    chunkAt.m_8092_(true);
                }

                this.sendChangedBiome( chunkAt, dPos, holderBiome.m_203543_().get());
            }
            // Reached after the first accepted candidate, so each call processes at most one
            // column.
            break;
        }
    }

    private void sendChangedBiome(LevelChunk chunk, BlockPos pos, ResourceKey<Biome> biome)
    {
        // The packet carries the candidate position and biome key, and TRACKING_CHUNK delivers it
        // to each player tracking this chunk.
        ChangeBiomePacket message = new ChangeBiomePacket(pos, biome);
        NetworkManager.INSTANCE.send(PacketDistributor.TRACKING_CHUNK.with(() -> chunk), message);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        // A missing Inventory or Energy key leaves that part untouched, and super is called after
        // both.
        if(tag.m_128441_("Inventory"))
            itemHandler.deserializeNBT(tag.m_128469_("Inventory"));
        if(tag.m_128441_("Energy"))
            energyStorage.deserializeNBT(tag.m_128423_("Energy"));
        super.m_142466_(tag);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // Uses the same key names as m_142466_, which must stay matched.
        tag.m_128365_("Inventory", itemHandler.serializeNBT());
        tag.m_128365_("Energy", energyStorage.serializeNBT());
    }

    /**
     * Both overrides just delegate, and isItemValid lets any stack into either slot.
     */
    private ItemStackHandler createAllHandler()
    {
        return new ItemStackHandler(2)
        {


            @NotNull
            @Override
            public ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate)
            {
                return super.insertItem(slot, stack, simulate);
            }

            @NotNull
            @Override
            public ItemStack extractItem(int slot, int amount, boolean simulate)
            {
                return super.extractItem(slot, amount, simulate);
            }
            @Override
            public boolean isItemValid(int slot, @NotNull ItemStack stack)
            {

                return true;
            }
            @Override
            protected void onContentsChanged(int slot)
            {
                m_6596_();
            }
        };
    }
    private CustomEnergyStorage createEnergy()
    {
        // onEnergyChanged calls m_6596_ whenever CustomEnergyStorage reports a change.
        return new CustomEnergyStorage(CAPACITY, 1024){
            @Override
            protected void onEnergyChanged() {
                m_6596_();
            }
        };
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing)
    {
        // Ignores facing, so every side shares one inventory and one energy store, and other
        // capabilities go to BlockEntity.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
        {
            return handler.cast();
        }
        else if (capability == CapabilityEnergy.ENERGY)
        {
            return energy.cast();
        }
        return super.getCapability(capability, facing);
    }
    public ClientboundBlockEntityDataPacket getUpdatePacket()
    {
        // Packet created from this entity through m_195640_, and handed out by m_183216_.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
    @Override
    public CompoundTag m_5995_()
    {
        // A new empty tag is returned, so none of the Inventory or Energy data goes into it.
        return new CompoundTag();
    }
    @Override
    public Packet m_183216_()
    {
        return getUpdatePacket();
    }
}
