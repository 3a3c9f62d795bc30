/*
 * Registers the biome bubble projectile entity type under the evmover namespace through a shared
 * builder helper.
 */
package com.alsatec.evmover.registry;

import com.alsatec.evmover.entities.BiomeBubbleProjectile;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "evmover");

    /**
     * Builds an entity type with the given hitbox size, a tracking range of 64, velocity updates
     * enabled and the given update interval. The built type's id string is evmover: followed by
     * name, so the name passed here repeats the registry key.
     */
    private static <T extends Entity> EntityType<T> createEntity(EntityType.EntityFactory<T> factory, MobCategory entityClassification, String name,
                                                                float width, float height, int updateInterval) {
        return EntityType.Builder.m_20704_(factory, entityClassification).m_20699_(width, height).setTrackingRange(64)
                .setShouldReceiveVelocityUpdates(true).setUpdateInterval(updateInterval).m_20712_(new ResourceLocation("evmover", name).toString());
    }

    /**
     * Uses a 1 by 1 hitbox with updates every 2 ticks. The name repeats the registry key, so both
     * give evmover:biome_bubble.
     */
    public static final RegistryObject<EntityType<BiomeBubbleProjectile>> BIOME_BUBBLE = ENTITIES.register("biome_bubble",
            () -> createEntity(BiomeBubbleProjectile::new, MobCategory.MISC, "biome_bubble", 1.0f, 1.0f, 2));
}
