// Stand-in for Minecraft's ShapedRecipeBuilder: not the real code; only what evmover calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import org.jetbrains.annotations.Nullable;

public class ShapedRecipeBuilder implements RecipeBuilder {
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Item> key = new LinkedHashMap<>();
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    @Nullable private String group;
    private ShapedRecipeBuilder(Item result) { this.result = result; }
    public static ShapedRecipeBuilder m_126116_(ItemLike result) { return new ShapedRecipeBuilder(result.m_5456_()); }
    /**
     * Defining a symbol twice, or defining ' ', overwrites silently here, while the game's builder
     * throws IllegalArgumentException.
     */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { key.put(symbol, item.m_5456_()); return this; }
    /**
     * Rows of unequal width are accepted here, while the game's builder throws
     * IllegalArgumentException.
     */
    public ShapedRecipeBuilder m_126130_(String row) { rows.add(row); return this; }
    public ShapedRecipeBuilder m_142284_(String name, CriterionTriggerInstance trigger) { advancement.m_138386_(name, trigger); return this; }
    public ShapedRecipeBuilder m_142409_(@Nullable String group) { this.group = group; return this; }
    public Item m_142372_() { return result; }
    public void m_142700_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        if (rows.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        Set<Character> unused = new HashSet<>(key.keySet());
        for (String row : rows) for (char c : row.toCharArray()) {
            if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
            unused.remove(c);
        }
        if (!unused.isEmpty()) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        if (advancement.m_138405_().isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        advancement.m_138396_(new ResourceLocation("recipes/root")).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(id))
                .m_138354_(AdvancementRewards.Builder.m_10009_(id)).m_138360_(RequirementsStrategy.f_15979_);
        JsonObject adv = advancement.m_138400_();
        ResourceLocation advId = new ResourceLocation(id.m_135827_(), "recipes/" + result.m_41471_().m_40783_() + "/" + id.m_135815_());
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        JsonObject keys = new JsonObject();
        key.forEach((c, item) -> keys.add(String.valueOf(c), itemJson(item)));
        JsonObject data = new JsonObject();
        if (group != null && !group.isEmpty()) data.addProperty("group", group);
        data.add("pattern", pattern);
        data.add("key", keys);
        // The result always has a count of 1 here, while the game's builder takes a count and
        // writes it when it is above 1.
        data.add("result", itemJson(result));
        consumer.accept(new FinishedRecipe() {
            public void m_7917_(JsonObject json) { data.entrySet().forEach(e -> json.add(e.getKey(), e.getValue())); }
            public ResourceLocation m_6445_() { return id; }
            public RecipeSerializer<?> m_6637_() { return RecipeSerializer.f_44076_; }
            public JsonObject m_5860_() { return adv; }
            public ResourceLocation m_6448_() { return advId; }
        });
    }
    private static JsonObject itemJson(Item item) { JsonObject o = new JsonObject(); o.addProperty("item", item.getRegistryName().toString()); return o; }
}
