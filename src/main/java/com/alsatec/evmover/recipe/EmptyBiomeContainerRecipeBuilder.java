/*
 * Data-generation builder for the empty biome container recipe. define maps symbols to items,
 * pattern adds rows and unlockedBy adds advancement criteria; each returns the builder for
 * chaining. m_142700_ checks the pattern, finishes the unlock advancement and hands the consumer a
 * Result. That Result writes the pattern and key as JSON for EmptyBiomeContainerRecipe.Serializer
 * to read back, and writes no group, so the serializer uses its default.
 */
package com.alsatec.evmover.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alsatec.evmover.registry.ModItems;
import com.alsatec.evmover.registry.ModRecipeSerializers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * Builds the 3x3 recipe of the empty biome container from a pattern and a key, as
 * TerrastarRecipeBuilder builds its rows.
 */
public class EmptyBiomeContainerRecipeBuilder {
	/**
	 * Collects the unlockedBy criteria; m_142700_ later adds its own parent and criterion to this
	 * same builder.
	 */
	private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
	private final List<String> rows = new ArrayList<>();
	/**
	 * A LinkedHashMap keeps the key in definition order. Defining a symbol again replaces its item
	 * but keeps its first place.
	 */
	private final Map<Character, Item> key = new LinkedHashMap<>();
	
	public static EmptyBiomeContainerRecipeBuilder shaped() {
		return new EmptyBiomeContainerRecipeBuilder();
	}
	
	public EmptyBiomeContainerRecipeBuilder define(char symbol, Item item) {
		this.key.put(symbol, item);
		return this;
	}
	
	public EmptyBiomeContainerRecipeBuilder pattern(String row) {
		this.rows.add(row);
		return this;
	}
	
	public EmptyBiomeContainerRecipeBuilder unlockedBy(String criterionName, CriterionTriggerInstance criterion) {
		this.advancement.m_138386_(criterionName, criterion);
		return this;
	}
	
	public void m_142700_(Consumer<FinishedRecipe> finished, ResourceLocation location) {
		this.ensureValid(location);
		// Sets the parent to recipes/root and adds a has_the_recipe criterion from
		// RecipeUnlockedTrigger for location, alongside the unlockedBy criteria.
		this.advancement.m_138396_(new ResourceLocation("recipes/root")).m_138386_(
				"has_the_recipe", RecipeUnlockedTrigger.m_63728_(location))
				.m_138354_(AdvancementRewards.Builder.m_10009_(location)).m_138360_(RequirementsStrategy.f_15979_);
		// The advancement id joins location's namespace, "recipes/", a folder name taken from the
		// container item through m_41471_().m_40783_(), and location's path. Result receives the
		// builder's own row list and key map, not copies, so calling define or pattern after this
		// changes what it writes.
		finished.accept(new Result(location, this.rows, this.key, this.advancement, new ResourceLocation(location.m_135827_(), "recipes/" + ModItems.EMPTY_BIOME_CONTAINER.get().m_41471_().m_40783_() + "/" + location.m_135815_())));
	}
	
	/**
	 * The pattern must be three rows of three symbols, each symbol defined, and at least one
	 * criterion given; the first failure throws IllegalStateException.
	 */
	private void ensureValid(ResourceLocation location) {
		if (this.rows.size() != 3 || this.rows.stream().anyMatch(row -> row.length() != 3)) {
			// Checked first: a pattern of 2 rows, or a row such as "AB", fails here before any
			// symbol lookup.
			throw new IllegalStateException("Shaped recipe " + location + " needs a 3x3 pattern!");
		}
		for (String row : this.rows) {
			// Every character counts, spaces included, so a blank in a row needs its own
			// definition. Symbols that are defined but unused pass.
			for (char symbol : row.toCharArray()) {
				if (!this.key.containsKey(symbol)) {
					throw new IllegalStateException("Pattern in recipe " + location + " uses undefined symbol '" + symbol + "'");
				}
			}
		}
		if (this.advancement.m_138405_().isEmpty()) {
			throw new IllegalStateException("No way of obtaining recipe " + location);
		}
	}
	
	public static class Result implements FinishedRecipe {
		private final ResourceLocation id;
		private final List<String> rows;
		private final Map<Character, Item> key;
		private final Advancement.Builder advancement;
		private final ResourceLocation advancementId;
		
		public Result(ResourceLocation id, List<String> rows, Map<Character, Item> key, Advancement.Builder advancement, ResourceLocation advancementId) {
			this.id = id;
			this.rows = rows;
			this.key = key;
			this.advancement = advancement;
			this.advancementId = advancementId;
		}
		
		public void m_7917_(JsonObject json) {
			JsonArray pattern = new JsonArray();
			// Rows are written in the order pattern() received them, which is the row order the
			// serializer reads.
			this.rows.forEach(pattern::add);
			json.add("pattern", pattern);
			JsonObject keys = new JsonObject();
			// Example: define('A', item) writes "A" mapped to the item's registry name as a
			// string, which the serializer resolves back to the item.
			this.key.forEach((symbol, item) -> keys.addProperty(String.valueOf(symbol), item.getRegistryName().toString()));
			json.add("key", keys);
		}
		
		public RecipeSerializer<?> m_6637_() {
			return ModRecipeSerializers.CONTAINER.get();
		}
		
		public ResourceLocation m_6445_() {
			return this.id;
		}
		
		public JsonObject m_5860_() {
			return this.advancement.m_138400_();
		}
		
		public ResourceLocation m_6448_() {
			return this.advancementId;
		}
	}
}
