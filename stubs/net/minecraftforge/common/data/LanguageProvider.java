// Stand-in for Forge's LanguageProvider: not the real code; only what evmover calls.
package net.minecraftforge.common.data;

import com.google.gson.*;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final Map<String, String> data = new TreeMap<>();
    private final DataGenerator gen;
    private final String modid, locale;
    public LanguageProvider(DataGenerator gen, String modid, String locale) { this.gen = gen; this.modid = modid; this.locale = locale; }
    protected abstract void addTranslations();
    public void m_6865_(HashCache cache) throws IOException {
        data.clear();
        addTranslations();
        JsonObject o = new JsonObject();
        data.forEach(o::addProperty);
        if (!data.isEmpty()) DataProvider.m_123920_(GSON, cache, o, gen.m_123916_().resolve("assets/" + modid + "/lang/" + locale + ".json"));
    }
    /**
     * The key is built from the registry name, not from the block's or item's description id as in
     * Forge, so an overridden description id is not followed.
     */
    public void addBlock(Supplier<? extends Block> block, String name) { add(key("block", block.get().getRegistryName()), name); }
    public void addItem(Supplier<? extends Item> item, String name) { add(key("item", item.get().getRegistryName()), name); }
    private static String key(String type, ResourceLocation id) { return type + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.'); }
    public void add(String key, String value) { if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key); }
}
