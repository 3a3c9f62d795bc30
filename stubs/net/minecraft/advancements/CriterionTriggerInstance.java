// Stand-in for Minecraft's CriterionTriggerInstance: not the real code; only what evmover calls.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation m_7294_();
    JsonObject m_7683_();
}
