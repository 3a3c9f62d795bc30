// Stand-in for Forge's BlockStateProvider: not the real code; only what evmover calls.
package net.minecraftforge.client.model.generators;

import com.google.gson.*;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final DataGenerator generator;
    private final BlockModelProvider models;
    private final Map<ResourceLocation, JsonObject> states = new LinkedHashMap<>();
    public BlockStateProvider(DataGenerator generator, String modid, ExistingFileHelper helper) {
        this.generator = generator;
        this.models = new BlockModelProvider(generator, modid, helper);
    }
    protected abstract void registerStatesAndModels();
    public BlockModelProvider models() { return models; }
    public void simpleBlock(Block block, ModelFile model) {
        JsonObject variant = new JsonObject(), variants = new JsonObject(), state = new JsonObject();
        variant.addProperty("model", model.getLocation().toString());
        variants.add("", variant);
        state.add("variants", variants);
        states.put(block.getRegistryName(), state);
    }
    /**
     * Writes only block models and blockstates; Forge's provider also generates the item models it
     * holds.
     */
    public void m_6865_(HashCache cache) throws IOException {
        models.models.clear();
        states.clear();
        registerStatesAndModels();
        models.generateAll(cache);
        for (Map.Entry<ResourceLocation, JsonObject> e : states.entrySet())
            DataProvider.m_123920_(GSON, cache, e.getValue(), generator.m_123916_().resolve("assets/" + e.getKey().m_135827_() + "/blockstates/" + e.getKey().m_135815_() + ".json"));
    }
}
