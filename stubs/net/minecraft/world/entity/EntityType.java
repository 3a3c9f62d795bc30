// Stand-in for Minecraft's EntityType: not the real code; only what evmover calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    private final EntityDimensions dimensions;
    public EntityType(EntityDimensions dimensions) { this.dimensions = dimensions; }
    public EntityDimensions m_20680_() { return dimensions; }
    public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }
    public static class Builder<T extends Entity> {
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
        /**
         * The factory and category are dropped here, as are the tracking settings below, unlike
         * Forge's builder, which keeps them for the built type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(); }
        public Builder<T> m_20699_(float width, float height) { dimensions = EntityDimensions.m_20395_(width, height); return this; }
        public Builder<T> setTrackingRange(int range) { return this; }
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }
        public Builder<T> setUpdateInterval(int interval) { return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(dimensions); }
    }
}
