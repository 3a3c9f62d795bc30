/*
 * Entry class of the evmover mod. Its constructor attaches the block, item, block entity, menu,
 * entity and recipe serializer registers to the mod event bus, then subscribes the instance itself
 * so that setup and clientSetup receive their lifecycle events. Both handlers hand their work to
 * enqueueWork, so network registration and the client's screen and colour hookups run as queued
 * work after the setup event. TAB and DEFAULT_CONTAINER_STACKS are static and shared by the whole
 * mod.
 */
package com.alsatec.evmover;

import com.alsatec.evmover.client.ModColorHandler;
import com.alsatec.evmover.network.NetworkManager;
import com.alsatec.evmover.registry.ModBlockEntities;
import com.alsatec.evmover.registry.ModBlocks;
import com.alsatec.evmover.registry.ModEntities;
import com.alsatec.evmover.registry.ModItems;
import com.alsatec.evmover.registry.ModMenuTypes;
import com.alsatec.evmover.registry.ModRecipeSerializers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("evmover")
public class EnvironmentalMover {
    public static final Logger LOGGER = LogManager.getLogger();

    public static final CreativeModeTab TAB = new CreativeModeTab("evmover") {
        @Override
        public ItemStack m_6976_() {
            // ModItems.BIOME_APPLICATOR is resolved only when this method runs, not when TAB is
            // created while the class loads.
            return new ItemStack(ModItems.BIOME_APPLICATOR.get());
        }
    };

    /**
     * The biome container stacks the creative tab lists, one per biome; the machines and JEI take
     * their filled containers from here.
     */
    public static final List<ItemStack> DEFAULT_CONTAINER_STACKS = new ArrayList<>();

    public EnvironmentalMover() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModBlockEntities.BLOCK_ENTITY_TYPES.register(bus);
        ModMenuTypes.MENU_TYPES.register(bus);
        ModEntities.ENTITIES.register(bus);
        ModRecipeSerializers.RECIPE_SERIALIZERS.register(bus);
        // Without this, neither @SubscribeEvent handler below would ever be called.
        bus.register(this);
    }

    @SubscribeEvent
    public void setup(FMLCommonSetupEvent event) {
        event.enqueueWork(NetworkManager::register);
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            ModMenuTypes.renderScreens();
            ModColorHandler.registerColors();
        });
    }
}
