// Stand-in for Minecraft's RecipeProvider: not the real code; only what evmover calls.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final DataGenerator generator;
    public RecipeProvider(DataGenerator generator) { this.generator = generator; }
    /**
     * Unlike the game's provider, this one writes no recipes/root advancement.
     */
    public void m_6865_(HashCache cache) throws IOException {
        Path out = generator.m_123916_();
        Set<ResourceLocation> ids = new HashSet<>();
        try {
            m_176531_(r -> {
                if (!ids.add(r.m_6445_())) throw new IllegalStateException("Duplicate recipe " + r.m_6445_());
                save(cache, r.m_125966_(), out, r.m_6445_(), "recipes");
                JsonObject advancement = r.m_5860_();
                if (advancement != null) save(cache, advancement, out, r.m_6448_(), "advancements");
            });
        } catch (UncheckedIOException e) { throw e.getCause(); }
    }
    /**
     * A write error goes up to the caller here, while the game's provider logs it and goes on to
     * the next file.
     */
    private static void save(HashCache cache, JsonObject json, Path out, ResourceLocation id, String folder) {
        try { DataProvider.m_123920_(GSON, cache, json, out.resolve("data/" + id.m_135827_() + "/" + folder + "/" + id.m_135815_() + ".json")); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }
    protected abstract void m_176531_(Consumer<FinishedRecipe> consumer);
    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) { return new InventoryChangeTrigger.TriggerInstance(item.m_5456_()); }
    public String m_6055_() { return "Recipes"; }
}
