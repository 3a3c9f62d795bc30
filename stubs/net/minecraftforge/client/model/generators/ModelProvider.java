// Stand-in for Forge's ModelProvider: not the real code; only what evmover calls.
package net.minecraftforge.client.model.generators;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;

public abstract class ModelProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final DataGenerator generator;
    protected final String modid;
    private final String folder;
    final Map<ResourceLocation, ModelBuilder> models = new LinkedHashMap<>();
    protected ModelProvider(DataGenerator generator, String modid, String folder) { this.generator = generator; this.modid = modid; this.folder = folder; }
    protected abstract void registerModels();
    public ModelBuilder getBuilder(String path) {
        ResourceLocation id = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        if (!id.m_135815_().contains("/")) id = new ResourceLocation(id.m_135827_(), folder + "/" + id.m_135815_());
        return models.computeIfAbsent(id, ModelBuilder::new);
    }
    /**
     * Wraps the parent unchecked; Forge resolves it through the file helper and throws if that
     * model does not exist.
     */
    public ModelBuilder withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent)); }
    public void m_6865_(HashCache cache) throws IOException { models.clear(); registerModels(); generateAll(cache); }
    void generateAll(HashCache cache) throws IOException {
        for (ModelBuilder m : models.values()) {
            ResourceLocation id = m.getLocation();
            DataProvider.m_123920_(GSON, cache, m.toJson(), generator.m_123916_().resolve("assets/" + id.m_135827_() + "/models/" + id.m_135815_() + ".json"));
        }
    }
}
