// Stand-in for Minecraft's Biome: not the real code; only what evmover calls.
package net.minecraft.world.level.biome;

import java.util.Locale;
import net.minecraft.core.Holder;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
    private static final BiomeGenerationSettings GENERATION = new BiomeGenerationSettings();
    private final Precipitation precipitation;
    private final BiomeCategory category;
    private final float temperature, downfall;
    private final int fogColor, waterColor, waterFogColor, skyColor, foliageColor;
    private final MobSpawnSettings mobs;
    // Stand-in: a biome with its own climate, colours and spawns (callers may register more biomes).
    public Biome(Precipitation precipitation, BiomeCategory category, float temperature, float downfall, int fogColor, int waterColor, int waterFogColor, int skyColor, int foliageColor, MobSpawnSettings mobs) {
        this.precipitation = precipitation; this.category = category; this.temperature = temperature; this.downfall = downfall; this.fogColor = fogColor;
        this.waterColor = waterColor; this.waterFogColor = waterFogColor; this.skyColor = skyColor; this.foliageColor = foliageColor; this.mobs = mobs;
    }
    public static BiomeCategory m_204183_(Holder<Biome> biome) { return biome.m_203334_().category; }
    public float m_47554_() { return temperature; }
    public float m_47548_() { return downfall; }
    public boolean m_47533_() { return downfall > 0.85F; }
    public Precipitation m_47530_() { return precipitation; }
    public int m_47539_() { return fogColor; }
    public int m_47560_() { return waterColor; }
    public int m_47561_() { return waterFogColor; }
    public int m_47463_() { return skyColor; }
    public int m_47542_() { return foliageColor; }
    public MobSpawnSettings m_47518_() { return mobs; }
    /**
     * Every biome shares this one featureless settings object, whereas each of Minecraft's biomes
     * carries its own features.
     */
    public BiomeGenerationSettings m_47536_() { return GENERATION; }
    public String toString() { return "Biome{" + getRegistryName() + "}"; }
    public enum Precipitation { NONE, RAIN, SNOW }
    public enum BiomeCategory {
        /**
         * Only three categories exist here, while Minecraft's enum has many more.
         */
        PLAINS, ICY, FOREST;
        public String m_47645_() { return name().toLowerCase(Locale.ROOT); }
    }
}
