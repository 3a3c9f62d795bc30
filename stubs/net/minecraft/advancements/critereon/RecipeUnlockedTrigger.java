// Stand-in for Minecraft's RecipeUnlockedTrigger: not the real code; only what evmover calls.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    public static TriggerInstance m_63728_(ResourceLocation recipe) { return new TriggerInstance(recipe); }
    public static class TriggerInstance implements CriterionTriggerInstance {
        private final ResourceLocation recipe;
        /**
         * No player predicate is kept, which Minecraft's instance also holds beside the recipe.
         */
        public TriggerInstance(ResourceLocation recipe) { this.recipe = recipe; }
        public ResourceLocation m_7294_() { return new ResourceLocation("recipe_unlocked"); }
        public JsonObject m_7683_() { JsonObject o = new JsonObject(); o.addProperty("recipe", recipe.toString()); return o; }
    }
}
