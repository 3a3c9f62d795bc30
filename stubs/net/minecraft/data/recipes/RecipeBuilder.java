// Stand-in for Minecraft's RecipeBuilder: not the real code; only what evmover calls.
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import org.jetbrains.annotations.Nullable;

public interface RecipeBuilder {
    RecipeBuilder m_142284_(String name, CriterionTriggerInstance trigger);
    RecipeBuilder m_142409_(@Nullable String group);
    Item m_142372_();
    void m_142700_(Consumer<FinishedRecipe> consumer, ResourceLocation id);
}
