/*
 * Registers the block entity types for the absorber and applicator blocks under the evmover
 * namespace. Each type pairs a block entity constructor with the single block it belongs to.
 */
package com.alsatec.evmover.registry;

import com.alsatec.evmover.block.entity.BEAbsorber;
import com.alsatec.evmover.block.entity.BEApplicator;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "evmover");

    /**
     * The supplier calls ModBlocks.BIOME_ABSORBER.get(), so it works only once that block has been
     * registered. The type itself is created lazily when Forge registers block entity types.
     */
    public static final RegistryObject<BlockEntityType<BEAbsorber>> ABSORBER = BLOCK_ENTITY_TYPES.register("absorber",
            () -> BlockEntityType.Builder.m_155273_(BEAbsorber::new, ModBlocks.BIOME_ABSORBER.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<BEApplicator>> APPLICATOR = BLOCK_ENTITY_TYPES.register("applicator",
            () -> BlockEntityType.Builder.m_155273_(BEApplicator::new, ModBlocks.BIOME_APPLICATOR.get()).m_58966_(null));
}
