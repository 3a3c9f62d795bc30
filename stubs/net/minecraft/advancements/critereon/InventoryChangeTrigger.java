// Stand-in for Minecraft's InventoryChangeTrigger: not the real code; only what evmover calls.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class InventoryChangeTrigger {
    public static class TriggerInstance implements CriterionTriggerInstance {
        private final Item item;
        /**
         * Holds a single item only; Minecraft's instance also carries a player predicate,
         * slot-count ranges and several item predicates.
         */
        public TriggerInstance(Item item) { this.item = item; }
        public ResourceLocation m_7294_() { return new ResourceLocation("inventory_changed"); }
        public JsonObject m_7683_() {
            JsonArray ids = new JsonArray(); ids.add(item.getRegistryName().toString());
            JsonObject predicate = new JsonObject(); predicate.add("items", ids);
            JsonArray items = new JsonArray(); items.add(predicate);
            JsonObject o = new JsonObject(); o.add("items", items);
            return o;
        }
    }
}
