// Stand-in for Minecraft's RecipeSerializer: not the real code; only what evmover calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.*;

public interface RecipeSerializer<T extends Recipe<?>> extends IForgeRegistryEntry<RecipeSerializer<?>> {
    RecipeSerializer<?> f_44076_ = Vanilla.register("crafting_shaped");
    T m_6729_(ResourceLocation id, JsonObject json);
    T m_8005_(ResourceLocation id, FriendlyByteBuf buf);
    void m_6178_(FriendlyByteBuf buf, T recipe);
    // Stand-in: a vanilla serializer is only its registry name (its recipe classes are not part of the stand-in).
    final class Vanilla extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<Recipe<?>> {
        private static RecipeSerializer<?> register(String name) { Vanilla s = new Vanilla(); ForgeRegistries.RECIPE_SERIALIZERS.register(s.setRegistryName(name)); return s; }
        /**
         * Reading or writing throws here, unlike Minecraft's shaped serializer.
         */
        public Recipe<?> m_6729_(ResourceLocation id, JsonObject json) { throw new UnsupportedOperationException(); }
        public Recipe<?> m_8005_(ResourceLocation id, FriendlyByteBuf buf) { throw new UnsupportedOperationException(); }
        public void m_6178_(FriendlyByteBuf buf, Recipe<?> recipe) { throw new UnsupportedOperationException(); }
    }
}
