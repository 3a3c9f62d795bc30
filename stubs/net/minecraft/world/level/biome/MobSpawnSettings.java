// Stand-in for Minecraft's MobSpawnSettings: not the real code; only what evmover calls.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.util.random.*;
import net.minecraft.world.entity.*;

public class MobSpawnSettings {
    private final Map<MobCategory, List<SpawnerData>> spawners;
    public MobSpawnSettings(Map<MobCategory, List<SpawnerData>> spawners) { this.spawners = Map.copyOf(spawners); }
    public WeightedRandomList<SpawnerData> m_151798_(MobCategory category) { return WeightedRandomList.m_146328_(spawners.getOrDefault(category, List.of())); }
    public static class SpawnerData extends WeightedEntry.IntrusiveBase {
        public final EntityType<?> f_48404_;
        /**
         * Drops minCount and maxCount, which Minecraft's SpawnerData keeps as fields.
         */
        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) { super(weight); f_48404_ = type; }
    }
}
