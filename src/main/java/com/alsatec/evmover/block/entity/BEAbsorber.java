/*
 * Block entity that turns an empty biome container in slot 0 into a container holding the biome
 * found at its own position, paying energy for each step. Each server tick, serverTick spends the
 * biome's extraction rate to apply m_41629_ with -1 to the slot 0 stack while m_41768_ holds. Once
 * m_41768_ is false and slot 1 is empty, it puts the filled container into slot 1 and clears slot
 * 0. Inventory and energy are exposed as capabilities, saved under the Inventory and Energy keys,
 * and their changes call m_6596_.
 */
package com.alsatec.evmover.block.entity;

import com.alsatec.evmover.EnvironmentalMover;
import com.alsatec.evmover.block.capabilities.CustomEnergyStorage;
import com.alsatec.evmover.datagen.PostBiomeInfoHandler;
import com.alsatec.evmover.item.BiomeContainer;
import com.alsatec.evmover.registry.ModBlockEntities;
import com.alsatec.evmover.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BEAbsorber extends BlockEntity {

    /**
     * Energy ceiling handed to CustomEnergyStorage together with 1024.
     */
    public final static int CAPACITY = 1000000;

    /**
     * Two slots: serverTick reads the empty container from slot 0 and writes the filled one into
     * slot 1.
     */
    private final ItemStackHandler itemHandler = createAllHandler();
    /**
     * Returned by getCapability for every side, and invalidated in m_7651_ so holders stop using
     * it once the block entity goes away.
     */
    public final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);

    private final CustomEnergyStorage energyStorage = createEnergy();
    public final LazyOptional<IEnergyStorage> energy = LazyOptional.of(() -> energyStorage);
    public BEAbsorber(BlockPos pos, BlockState state)
    {
        super(ModBlockEntities.ABSORBER.get(), pos, state);
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        handler.invalidate();
        energy.invalidate();
    }

    /**
     * Called from the BiomeAbsorber ticker, where blockEntity is this same instance, so
     * blockEntity.energyStorage and itemHandler belong to one absorber.
     */
    public void serverTick(Level level, BlockPos pos, BlockState state, BEAbsorber blockEntity)
    {
        if(!level.f_46443_) {

            ItemStack input = itemHandler.getStackInSlot(0);
            // Any other item in slot 0, including an already filled container, ends the tick here.
            if (input.m_150930_(ModItems.EMPTY_BIOME_CONTAINER.get())) {
                // stored > rate - 1 means stored >= rate: at an extraction rate of 200, 200 stored
                // passes and 199 fails. The rate is looked up again for the biome at pos on every
                // tick.
                if (blockEntity.energyStorage.getEnergyStored() > PostBiomeInfoHandler.infoOf(level.m_204166_(pos).m_203334_()).getExtractionRate() - 1 && itemHandler.getStackInSlot(0).m_41768_()) {
                    itemHandler.getStackInSlot(0).m_41629_(-1, level.f_46441_, null);
                    // One full rate is charged per passing tick: with rate 200 and 1000 stored,
                    // five ticks pass (1000, 800, 600, 400, 200) before 0 fails the test.
                    blockEntity.energyStorage.removeEnergy(PostBiomeInfoHandler.infoOf(level.m_204166_(pos).m_203334_()).getExtractionRate());
                    m_6596_();
                }
                // Reached once the container is no longer damaged and slot 1 is empty; it is then
                // replaced by a filled one and slot 0 is cleared.
                if (!input.m_41768_() && itemHandler.getStackInSlot(1).m_41619_()) {
                    // The result starts as a new BIOME_CONTAINER stamped by setBiomeId with the
                    // biome read at pos. It stays that way when no preset matches.
                    ItemStack s = new ItemStack(ModItems.BIOME_CONTAINER.get());
                    ((BiomeContainer) s.m_41720_()).setBiomeId(s, level.m_204166_(pos).m_203334_());
                    // A copy of the preset stack for the same biome replaces the freshly built one,
                    // and the last match wins.
                    for(ItemStack stack : EnvironmentalMover.DEFAULT_CONTAINER_STACKS)
                    {
                        // Empty presets are skipped. Others match when the registry resolves their
                        // stored id and the registry name of the biome at pos to the same entry.
                        if(!stack.m_41619_())
                        if(ForgeRegistries.BIOMES.getValue(new ResourceLocation(((BiomeContainer) stack.m_41720_()).getBiomeId(stack))) == ForgeRegistries.BIOMES.getValue(level.m_204166_(pos).m_203334_().getRegistryName()))
                        {
                            s = stack.m_41777_();
                        }
                    }
                    // Slot 1 is filled before slot 0 is cleared, and each setStackInSlot goes
                    // through onContentsChanged.
                    itemHandler.setStackInSlot(1, s);
                    itemHandler.setStackInSlot(0, ItemStack.f_41583_);
                    m_6596_();
                }
            }
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        // Both keys are optional. A tag lacking Inventory or Energy leaves that part as
        // constructed, and super runs after both.
        if(tag.m_128441_("Inventory"))
            itemHandler.deserializeNBT(tag.m_128469_("Inventory"));
        if(tag.m_128441_("Energy"))
            energyStorage.deserializeNBT(tag.m_128423_("Energy"));
        super.m_142466_(tag);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // Writes the same two keys that m_142466_ reads, so the names must stay in step.
        tag.m_128365_("Inventory", itemHandler.serializeNBT());
        tag.m_128365_("Energy", energyStorage.serializeNBT());
    }

    /**
     * Insert and extract only defer to ItemStackHandler, and isItemValid accepts any stack in
     * either slot. Capability users can therefore put items into slot 1 as well; the slot roles
     * exist only in serverTick.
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
        // Each time CustomEnergyStorage reports a change through onEnergyChanged, m_6596_ is
        // called.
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
        // facing is ignored, so every side and null get the same inventory and energy. Any other
        // capability falls through to BlockEntity.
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
        // Built from this entity with m_195640_ and returned by m_183216_.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
    @Override
    public CompoundTag m_5995_()
    {
        // Returns a new empty tag rather than the saved Inventory and Energy data.
        return new CompoundTag();
    }
    @Override
    public Packet m_183216_()
    {
        return getUpdatePacket();
    }
}
