/*
 * Loads the evmover_biome_infos JSON files from data packs on each resource reload and turns them
 * into ServerBiomeContainerInfo entries keyed by file location. Each entry starts with empty rates
 * and the registry biome for that location, and deserialize then fills it from the JSON object.
 * The finished immutable map is kept in infos and also written into BiomeInfoProvider's static
 * map. Only after that is PostBiomeInfoHandler.register() called.
 */
package com.alsatec.evmover.datagen;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.alsatec.evmover.util.ServerBiomeContainerInfo;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BiomeInfoReloadListener extends SimpleJsonResourceReloadListener {
	private static final Logger LOGGER = LogManager.getLogger();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
	/**
	 * Empty until the first reload. It is replaced whole and never modified in place, so getIds
	 * reflects the last completed load.
	 */
	public Map<ResourceLocation, ServerBiomeContainerInfo> infos = ImmutableMap.of();
	
	public BiomeInfoReloadListener() {
		super(GSON, "evmover_biome_infos");
	}
	
	 public static JsonElement serialize(ServerBiomeContainerInfo container) {
	       return GSON.toJsonTree(container);
	    }
	
   	protected void apply(Map<ResourceLocation, JsonElement> pObject, ResourceManager pResourceManager,
   			ProfilerFiller pProfiler) {
   		ImmutableMap.Builder<ResourceLocation, ServerBiomeContainerInfo> builder = ImmutableMap.builder();
   		
   		// A file that is not a JSON object, or that fails to deserialize, is logged and left out
   		// while the rest still load.
   		pObject.forEach((resourcelocation, jsonelement) -> {
    		 try {
		            JsonObject jsonobject = jsonelement.getAsJsonObject();
		            Optional<Integer> extractionRate = Optional.empty();
		            Optional<Integer> distributionRate = Optional.empty();
		            Biome biome = ForgeRegistries.BIOMES.getValue(resourcelocation);
	    			ServerBiomeContainerInfo info = new ServerBiomeContainerInfo(extractionRate, distributionRate, biome);
		            info.deserialize(jsonobject);
		            builder.put(resourcelocation, info);
		        } catch (Exception exception) {
		            LOGGER.error("Couldn't parse biome info {}",resourcelocation, exception);
		        }
    	});
         // Publishing happens after the loop, so readers see either the old map or the complete
         // new one.
         infos = builder.build();
         BiomeInfoProvider.map = infos;
         PostBiomeInfoHandler.register();
   		
   	}
   	
    public Set<ResourceLocation> getIds() {
      return this.infos.keySet();
    }

    // Hands the prepared JSON map over to apply
    protected void m_5787_(Map<ResourceLocation, JsonElement> pObject, ResourceManager pResourceManager, ProfilerFiller pProfiler) {
      apply(pObject, pResourceManager, pProfiler);
    }
}
