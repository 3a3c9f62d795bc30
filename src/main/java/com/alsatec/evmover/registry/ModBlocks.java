/*
 * Registers the applicator and absorber blocks under the evmover namespace. It also provides
 * fromBlock, which ModItems uses to register a matching block item for each block.
 */
package com.alsatec.evmover.registry;

import com.alsatec.evmover.EnvironmentalMover;
import com.alsatec.evmover.block.BiomeAbsorber;
import com.alsatec.evmover.block.BiomeApplicator;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "evmover");

    /**
     * Both blocks share the same material properties. The suppliers run only when Forge fires
     * block registration.
     */
    public static final RegistryObject<Block> BIOME_APPLICATOR = BLOCKS.register("biome_applicator", () -> new BiomeApplicator(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60977_()));
    public static final RegistryObject<Block> BIOME_ABSORBER = BLOCKS.register("biome_absorber", () -> new BiomeAbsorber(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60977_()));
    
    /**
     * Registers into ModItems.ITEMS under the block's path, for example biome_applicator, and
     * places the item in EnvironmentalMover.TAB. block.get() is deferred inside the supplier
     * because the block does not exist yet when this method is called.
     */
    public static <B extends Block> RegistryObject<Item> fromBlock(RegistryObject<B> block) {
        return ModItems.ITEMS.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(EnvironmentalMover.TAB)));
    }
}
