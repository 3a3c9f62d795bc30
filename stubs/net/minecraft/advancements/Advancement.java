// Stand-in for Minecraft's Advancement: not the real code; only what evmover calls.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
    public static class Builder {
        private ResourceLocation parent;
        private AdvancementRewards.Builder rewards = new AdvancementRewards.Builder();
        private final Map<String, Criterion> criteria = new LinkedHashMap<>();
        private RequirementsStrategy requirements = RequirementsStrategy.f_15978_;
        public static Builder m_138353_() { return new Builder(); }
        public Builder m_138396_(ResourceLocation parent) { this.parent = parent; return this; }
        public Builder m_138354_(AdvancementRewards.Builder rewards) { this.rewards = rewards; return this; }
        public Builder m_138360_(RequirementsStrategy strategy) { this.requirements = strategy; return this; }
        public Builder m_138386_(String name, CriterionTriggerInstance trigger) {
            // A duplicate name throws only after the map has already swapped in the new criterion,
            // whereas Minecraft's builder checks with containsKey first and leaves the existing
            // criterion in place.
            if (criteria.put(name, new Criterion(trigger)) != null) throw new IllegalArgumentException("Duplicate criterion " + name);
            return this;
        }
        public Map<String, Criterion> m_138405_() { return criteria; }
        public JsonObject m_138400_() {
            JsonObject o = new JsonObject();
            if (parent != null) o.addProperty("parent", parent.toString());
            o.add("rewards", rewards.serializeToJson());
            JsonObject c = new JsonObject();
            criteria.forEach((name, criterion) -> c.add(name, criterion.serializeToJson()));
            o.add("criteria", c);
            JsonArray req = new JsonArray();
            for (String[] group : requirements.createRequirements(criteria.keySet())) {
                JsonArray g = new JsonArray();
                for (String n : group) g.add(n);
                req.add(g);
            }
            o.add("requirements", req);
            return o;
        }
    }
}
