// Stand-in for Minecraft's SimpleJsonResourceReloadListener: not the real code; only what evmover calls.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class SimpleJsonResourceReloadListener implements PreparableReloadListener {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Gson gson;
    private final String directory;
    public SimpleJsonResourceReloadListener(Gson gson, String directory) { this.gson = gson; this.directory = directory; }

    public void reload(ResourceManager manager) { m_5787_(prepare(manager), manager, new ProfilerFiller() {}); }

    // data/<ns>/<directory>/<name>.json -> <ns>:<name>; a file that does not parse is logged and skipped.
    protected Map<ResourceLocation, JsonElement> prepare(ResourceManager manager) {
        Map<ResourceLocation, JsonElement> map = new LinkedHashMap<>();
        manager.listResources(directory).forEach((file, text) -> {
            String path = file.m_135815_();
            ResourceLocation id = new ResourceLocation(file.m_135827_(), path.substring(directory.length() + 1, path.length() - 5));
            // Any exception is logged and skipped here, while the game's listener catches only
            // parse and IO errors.
            try {
                JsonElement json = gson.getAdapter(JsonElement.class).fromJson(text);
                // A repeated id overwrites the earlier file here, while the game's listener throws
                // IllegalStateException.
                if (json == null || json.isJsonNull()) LOGGER.error("Couldn't load data file {} from {} as it's null or empty", id, file);
                else map.put(id, json);
            } catch (Exception e) { LOGGER.error("Couldn't parse data file {} from {}", id, file, e); }
        });
        return map;
    }

    protected abstract void m_5787_(Map<ResourceLocation, JsonElement> prepared, ResourceManager manager, ProfilerFiller profiler);
}
