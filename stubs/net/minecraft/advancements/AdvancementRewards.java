// Stand-in for Minecraft's AdvancementRewards: not the real code; only what evmover calls.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
    public static class Builder {
        /**
         * Only recipes are kept and written; Minecraft's builder also holds experience, loot
         * tables and a function.
         */
        private final List<ResourceLocation> recipes = new ArrayList<>();
        public static Builder m_10009_(ResourceLocation recipe) { Builder b = new Builder(); b.recipes.add(recipe); return b; }
        JsonObject serializeToJson() {
            JsonObject o = new JsonObject();
            if (!recipes.isEmpty()) { JsonArray a = new JsonArray(); recipes.forEach(r -> a.add(r.toString())); o.add("recipes", a); }
            return o;
        }
    }
}
