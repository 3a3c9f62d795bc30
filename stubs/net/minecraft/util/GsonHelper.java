// Stand-in for Minecraft's GsonHelper: not the real code; only what evmover calls.
package net.minecraft.util;

import com.google.gson.*;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class GsonHelper {
    private static JsonElement get(JsonObject o, String key, String type, Predicate<JsonElement> ok) {
        JsonElement e = o.get(key);
        if (e == null) throw new JsonSyntaxException("Missing " + key + ", expected to find a " + type);
        // The message here shows the element itself, while the game's names only its kind, such as
        // "an array".
        if (!ok.test(e)) throw new JsonSyntaxException("Expected " + key + " to be a " + type + ", was " + e);
        return e;
    }
    public static JsonObject m_13930_(JsonObject o, String key) { return get(o, key, "JsonObject", JsonElement::isJsonObject).getAsJsonObject(); }
    public static JsonArray m_13933_(JsonObject o, String key) { return get(o, key, "JsonArray", JsonElement::isJsonArray).getAsJsonArray(); }
    public static String m_13906_(JsonObject o, String key) { return get(o, key, "string", JsonElement::isJsonPrimitive).getAsString(); }
    public static String m_13851_(JsonObject o, String key, String fallback) { return o.has(key) ? m_13906_(o, key) : fallback; }
    public static Item m_13909_(JsonObject o, String key) {
        ResourceLocation id = new ResourceLocation(m_13906_(o, key));
        if (!ForgeRegistries.ITEMS.containsKey(id)) throw new JsonSyntaxException("Expected " + key + " to be an item, was unknown string '" + id + "'");
        return ForgeRegistries.ITEMS.getValue(id);
    }
}
