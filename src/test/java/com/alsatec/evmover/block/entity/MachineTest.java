/*
 * Drives the absorber and applicator block entities inside a fresh ServerLevel per test. A helper
 * places the block at 8,64,8 and charges it; the tests then put stacks into the item handler, tick
 * the level and assert on slots, stored energy and biomes. The absorber cases cover repair and
 * fill at 712 energy a tick, an occupied output and too little energy. The applicator cases cover
 * one changed column at 1000 per cell, the client copy, and a refused start. The rest cover
 * opening the menu, drawing the energy bar, and saving.
 */
package com.alsatec.evmover.block.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.alsatec.evmover.EnvironmentalMover;
import com.alsatec.evmover.container.MachineMenuContainer;
import com.alsatec.evmover.item.BiomeContainer;
import com.alsatec.evmover.registry.ModBlocks;
import com.alsatec.evmover.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class MachineTest {
    static final BlockPos POS = new BlockPos(8, 64, 8);
    static final Biome DESERT = ForgeRegistries.BIOMES.getValue(new ResourceLocation("desert"));

    @BeforeAll
    static void load() {
        Launcher.load();
    }

    static BlockEntity place(ServerLevel level, Block block, int energy) {
        level.m_7731_(POS, block.m_49966_(), 3);
        BlockEntity be = level.m_7702_(POS);
        IEnergyStorage storage = be.getCapability(CapabilityEnergy.ENERGY).orElse(null);
        // Charges in chunks of at most 1024 until the target is met; 3000 takes 1024, 1024 and
        // 952.
        while (storage.getEnergyStored() < energy) {
            storage.receiveEnergy(Math.min(1024, energy - storage.getEnergyStored()), false);
        }
        return be;
    }

    static IItemHandlerModifiable items(BlockEntity be) {
        return (IItemHandlerModifiable) be.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
    }

    static int energy(BlockEntity be) {
        return be.getCapability(CapabilityEnergy.ENERGY).orElse(null).getEnergyStored();
    }

    /**
     * In the absorber tests, a container with damage d is filled after d ticks, one point per
     * tick.
     */
    static ItemStack emptyContainer(int damage) {
        ItemStack stack = new ItemStack(ModItems.EMPTY_BIOME_CONTAINER.get());
        stack.m_41721_(damage);
        return stack;
    }

    @Test
    void absorberRepairsThenFillsWithTheBiomeItStandsIn() {
        ServerLevel level = new ServerLevel();
        BlockEntity be = place(level, ModBlocks.BIOME_ABSORBER.get(), 3000);
        items(be).setStackInSlot(0, emptyContainer(2));
        level.tick();
        // Damage 2 becomes 1 and 712 energy is spent, leaving 2288.
        assertEquals(1, items(be).getStackInSlot(0).m_41773_());
        assertEquals(3000 - 712, energy(be));
        level.tick();
        ItemStack filled = items(be).extractItem(1, 1, false);
        assertTrue(items(be).getStackInSlot(0).m_41619_());
        // The filled container carries the biome at the absorber's position in this level.
        assertEquals("minecraft:plains", ((BiomeContainer) filled.m_41720_()).getBiomeId(filled));
        assertTrue(EnvironmentalMover.DEFAULT_CONTAINER_STACKS.stream().anyMatch(preset -> ItemStack.m_150942_(preset, filled)));
        // Two ticks cost 1424, leaving 1576.
        assertEquals(3000 - 2 * 712, energy(be));
        // Using up the taken container leaves the preset it was copied from whole.
        filled.m_41774_(1);
        assertTrue(EnvironmentalMover.DEFAULT_CONTAINER_STACKS.stream().noneMatch(ItemStack::m_41619_));
    }

    @Test
    void absorberKeepsAnEarlierOutputUntilItIsTaken() {
        ServerLevel level = new ServerLevel();
        BlockEntity be = place(level, ModBlocks.BIOME_ABSORBER.get(), 3000);
        items(be).setStackInSlot(0, emptyContainer(1));
        // An unrelated item in the output slot blocks the absorber; after the tick both slots are
        // unchanged.
        items(be).setStackInSlot(1, new ItemStack(Items.f_42415_));
        level.tick();
        assertTrue(items(be).getStackInSlot(1).m_150930_(Items.f_42415_));
        assertTrue(items(be).getStackInSlot(0).m_150930_(ModItems.EMPTY_BIOME_CONTAINER.get()));
        items(be).extractItem(1, 1, false);
        // Once the output is taken, a container with damage 1 is filled in a single tick.
        level.tick();
        assertTrue(items(be).getStackInSlot(0).m_41619_());
        assertTrue(items(be).getStackInSlot(1).m_150930_(ModItems.BIOME_CONTAINER.get()));
    }

    @Test
    void absorberWithLessThanOneRateDoesNothing() {
        ServerLevel level = new ServerLevel();
        // 711 is one short of the 712 a tick costs, so the tick changes neither damage nor energy.
        BlockEntity be = place(level, ModBlocks.BIOME_ABSORBER.get(), 711);
        items(be).setStackInSlot(0, emptyContainer(2));
        level.tick();
        assertEquals(2, items(be).getStackInSlot(0).m_41773_());
        assertEquals(711, energy(be));
    }

    static ItemStack desertContainer() {
        ItemStack stack = new ItemStack(ModItems.BIOME_CONTAINER.get());
        ((BiomeContainer) stack.m_41720_()).setBiomeId(stack, DESERT);
        return stack;
    }

    @Test
    void applicatorTurnsOneColumnAndTellsTheClient() {
        ServerLevel level = new ServerLevel();
        BlockEntity be = place(level, ModBlocks.BIOME_APPLICATOR.get(), 100000);
        items(be).setStackInSlot(0, desertContainer());
        // Calls m_8092_(false) on chunk 0,0 before ticking; after the scan, m_6344_() must be true
        // on the changed column's chunk.
        level.m_6325_(0, 0).m_8092_(false);
        // A tick tries 16 random offsets and may find none within 32 blocks: tick until one lands.
        for (int ticks = 0; ticks < 20 && energy(be) == 100000; ticks++) {
            // Stops at the first tick that spends energy, or after 20 ticks.
            level.tick();
        }
        BlockPos changed = null;
        // Scans 21 by 21 columns, 8 ± 40 on x and z in steps of one 4-block cell, and allows
        // exactly one of them to carry Biomes.f_48203_.
        for (int x = -32; x <= 48; x += 4) {
            for (int z = -32; z <= 48; z += 4) {
                if (level.m_204166_(new BlockPos(x, POS.m_123342_(), z)).m_203565_(Biomes.f_48203_)) {
                    assertNull(changed, "a second column changed");
                    changed = new BlockPos(x, POS.m_123342_(), z);
                }
            }
        }
        assertNotNull(changed);
        // The whole column changes, up to the cell starting at 316. 96 × 1000 = 96000, so 4000
        // energy remains.
        for (int y = -64; y < 320; y += 4) {
            assertTrue(level.m_204166_(new BlockPos(changed.m_123341_(), y, changed.m_123343_())).m_203565_(Biomes.f_48203_));
        }
        // 96 cells of 4x4x4 from y -64 to 320, at desert's default rate.
        assertEquals(100000 - 96 * 1000, energy(be));
        assertTrue(level.m_6325_(changed.m_123341_() >> 4, changed.m_123343_() >> 4).m_6344_());
        // The client level reports the same biome, so the change reached the client as well.
        assertTrue(Minecraft.m_91087_().f_91073_.m_204166_(changed).m_203565_(Biomes.f_48203_));
    }

    @Test
    void applicatorWithLessThanOneRateOrNoContainerDoesNothing() {
        for (ItemStack input : new ItemStack[] {desertContainer(), new ItemStack(Items.f_42415_)}) {
            ServerLevel level = new ServerLevel();
            // The desert container gets 999, one below the 1000 a cell costs. The other input gets
            // ample energy, so only its item type can stop the work.
            int stored = input.m_150930_(Items.f_42415_) ? 100000 : 999;
            BlockEntity be = place(level, ModBlocks.BIOME_APPLICATOR.get(), stored);
            items(be).setStackInSlot(0, input);
            level.tick();
            for (int x = -32; x <= 48; x += 4) {
                for (int z = -32; z <= 48; z += 4) {
                    // Every scanned column at y 64 must still report Biomes.f_48202_.
                    assertTrue(level.m_204166_(new BlockPos(x, 64, z)).m_203565_(Biomes.f_48202_));
                }
            }
            // No energy may be spent in either case.
            assertEquals(stored, energy(be));
        }
    }

    @Test
    void useOpensTheMenuAndTheScreenDrawsTheEnergyBar() {
        for (Block block : new Block[] {ModBlocks.BIOME_ABSORBER.get(), ModBlocks.BIOME_APPLICATOR.get()}) {
            ServerLevel level = new ServerLevel();
            place(level, block, 500000);
            ServerPlayer player = new ServerPlayer(level);
            // Stands 2 blocks from the block's centre along z.
            player.m_6034_(8.5, 65, 10.5);
            // Calls m_6227_ with the main hand and a null last argument. The assertions below
            // expect this to have opened the menu on both the server and the client.
            block.m_6227_(level.m_8055_(POS), level, POS, player, InteractionHand.MAIN_HAND, null);

            MachineMenuContainer server = (MachineMenuContainer) player.containerMenu;
            assertTrue(server.m_6875_(player));
            // Reaching 500000 on the client takes both data slots: its halves are 7 and 41248.
            assertEquals(500000, ((MachineMenuContainer) Minecraft.m_91087_().f_91074_.containerMenu).getEnergy());
            Screen screen = Minecraft.m_91087_().screen;

            // The screen is 427x240, so the 176x166 background starts at 125,37; 53 * 0.5 gives 26 rows.
            PoseStack over = new PoseStack();
            // The pointer at 285,87 is 160 and 50 into the background, which the expected lines
            // place over the bar.
            screen.m_6305_(over, 125 + 160, 37 + 50, 0);
            assertTrue(over.lines.contains("blit 277,89 176,52 16x26"), over.lines.toString());
            assertTrue(over.lines.contains("tooltip 285,87 Energy: 500000/1000000"), over.lines.toString());
            PoseStack away = new PoseStack();
            // At 225,87 the pointer is off the bar, so no tooltip line may be drawn.
            screen.m_6305_(away, 125 + 100, 37 + 50, 0);
            assertTrue(away.lines.stream().noneMatch(line -> line.startsWith("tooltip")));

            // 20 blocks further along z than before, so the server menu must now fail its validity
            // check.
            player.m_6034_(8.5, 65, 30.5);
            assertFalse(server.m_6875_(player));
        }
    }

    @Test
    void energyAndItemsSurviveSaveAndLoad() {
        ServerLevel level = new ServerLevel();
        BlockEntity be = place(level, ModBlocks.BIOME_APPLICATOR.get(), 4321);
        items(be).setStackInSlot(1, new ItemStack(Items.f_42415_, 3));
        // A fresh BEApplicator reads the tag from m_187482_ through m_142466_; the energy of 4321
        // and the 3-item stack in slot 1 must come back.
        BlockEntity loaded = new BEApplicator(POS, be.m_58904_().m_8055_(POS));
        loaded.m_142466_(be.m_187482_());
        assertEquals(4321, energy(loaded));
        assertTrue(items(loaded).getStackInSlot(1).m_150930_(Items.f_42415_));
        assertEquals(3, items(loaded).getStackInSlot(1).m_41613_());
    }
}
