// Stand-in for Minecraft's TagsProvider: not the real code; only what evmover calls.
package net.minecraft.data.tags;

import com.google.gson.*;
import java.io.IOException;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class TagsProvider<T> implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final DataGenerator generator;
    private final String folder;
    private final Map<ResourceLocation, List<T>> tags = new LinkedHashMap<>();
    protected TagsProvider(DataGenerator generator, String folder) { this.generator = generator; this.folder = folder; }
    protected abstract void m_6577_();
    protected TagAppender<T> m_206424_(TagKey<T> tag) { return new TagAppender<>(tags.computeIfAbsent(tag.location(), k -> new ArrayList<>())); }
    public void m_6865_(HashCache cache) throws IOException {
        tags.clear();
        m_6577_();
        for (Map.Entry<ResourceLocation, List<T>> e : tags.entrySet()) {
            JsonArray values = new JsonArray();
            for (T t : e.getValue()) values.add(((IForgeRegistryEntry<?>) t).getRegistryName().toString());
            JsonObject o = new JsonObject();
            // The replace value is always false here because the appender cannot set it, unlike
            // Forge's appender, which has replace().
            o.addProperty("replace", false);
            o.add("values", values);
            ResourceLocation id = e.getKey();
            DataProvider.m_123920_(GSON, cache, o, generator.m_123916_().resolve("data/" + id.m_135827_() + "/tags/" + folder + "/" + id.m_135815_() + ".json"));
        }
    }
    public static class TagAppender<T> {
        private final List<T> values;
        TagAppender(List<T> values) { this.values = values; }
        public TagAppender<T> m_126582_(T value) { values.add(value); return this; }
    }
}
