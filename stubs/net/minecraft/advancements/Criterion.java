// Stand-in for Minecraft's Criterion: not the real code; only what evmover calls.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public class Criterion {
    private final CriterionTriggerInstance trigger;
    public Criterion(CriterionTriggerInstance trigger) { this.trigger = trigger; }
    public JsonObject serializeToJson() {
        JsonObject o = new JsonObject();
        o.addProperty("trigger", trigger.m_7294_().toString());
        o.add("conditions", trigger.m_7683_());
        return o;
    }
}
