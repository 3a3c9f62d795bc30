// Stand-in for Minecraft's FinishedRecipe: not the real code; only what evmover calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import org.jetbrains.annotations.Nullable;

public interface FinishedRecipe {
    void m_7917_(JsonObject json);
    default JsonObject m_125966_() {
        JsonObject o = new JsonObject();
        o.addProperty("type", m_6637_().getRegistryName().toString());
        m_7917_(o);
        return o;
    }
    ResourceLocation m_6445_();
    RecipeSerializer<?> m_6637_();
    @Nullable JsonObject m_5860_();
    @Nullable ResourceLocation m_6448_();
}
