/*
 * Base data provider that gathers biome rate entries from a subclass and writes each one as a
 * pretty-printed JSON file. m_6865_ empties the static map, calls addInfo so the subclass fills it
 * through register, then serializes every entry into the generator's output path. Because the map
 * is static, all instances share it, and BiomeInfoReloadListener replaces it when JSON is loaded.
 * getMap hands out that same map object.
 */
package com.alsatec.evmover.datagen;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alsatec.evmover.util.ServerBiomeContainerInfo;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class BiomeInfoProvider implements DataProvider {

    private static final Logger LOGGER = LogManager.getLogger();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    protected static Map<ResourceLocation, ServerBiomeContainerInfo> map = new HashMap<>();
    protected static Optional<Integer> defaultRate = Optional.empty();

    private final DataGenerator generator;

    /**
     * Builds the target file from the location's two parts as
     * data/<first>/evmover_biome_infos/<second>.json, which is the folder BiomeInfoReloadListener
     * reads back.
     */
    private static Path create(Path path, ResourceLocation objectName){
        return path.resolve("data/" + objectName.m_135827_() + "/evmover_biome_infos/" + objectName.m_135815_() + ".json");
    }
    
    
    public static Map<ResourceLocation, ServerBiomeContainerInfo> getMap(){
    	return map;
    }

    public BiomeInfoProvider(DataGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void m_6865_(HashCache cache) throws IOException {
    	// Clearing first keeps entries from an earlier run out of this output.
    	map.clear();
        addInfo();
        Path path = this.generator.m_123916_();
        map.forEach((name, info) -> {
            Path file = create(path, name);
            // A failed write is logged and skipped, so the remaining biomes are still written.
            try {
                	DataProvider.m_123920_(GSON, cache, info.serialize(), file);
            } catch (IOException ioexception) {
                LOGGER.error("Couldn't save Biome Info {}", file, ioexception);
            }
        });
    }

    abstract void addInfo();

    @Override
    public String m_6055_() {
        return "Biome Infos";
    }

    /**
     * Only biomes found in the Forge biome registry are stored. The key is the biome's registry
     * name, so registering the same biome twice keeps the later rates.
     */
    protected void register(ResourceKey<Biome> biome , Optional<Integer> extractionRate, Optional<Integer> distributionRate){
    	ForgeRegistries.BIOMES.getHolder(biome).ifPresent(holder -> {
    		ServerBiomeContainerInfo info = new ServerBiomeContainerInfo(extractionRate, distributionRate, ForgeRegistries.BIOMES.getHolder(biome).get().m_203334_());
            map.put(ForgeRegistries.BIOMES.getHolder(biome).get().m_203334_().getRegistryName(), info); 
    	});
    }
    
    protected void register(ResourceKey<Biome> biome){
    	register(biome, Optional.empty(), Optional.empty());
    }
}
