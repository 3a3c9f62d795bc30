/*
 * A crafting recipe that matches only when the grid's first nine slots hold its nine ingredients
 * by index, and that always yields the same result stack. Its Serializer turns the JSON pattern
 * and key into those nine ingredients in row order. Over the network it sends the group string
 * followed by exactly nine ingredients, so the two network methods must stay in step.
 */
package com.alsatec.evmover.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alsatec.evmover.registry.ModItems;
import com.alsatec.evmover.registry.ModRecipeSerializers;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.crafting.IShapedRecipe;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Fixed 3x3 recipe whose result is an empty biome container with no durability left, so the
 * absorber has to fill it with energy.
 */
public class EmptyBiomeContainerRecipe implements CraftingRecipe, IShapedRecipe<CraftingContainer> {
	private final ResourceLocation id;
	/**
	 * Package-visible so that Serializer can write it to the buffer.
	 */
	final String group;
	/**
	 * Nine ingredients in row order, left to right.
	 */
	private final NonNullList<Ingredient> ingredients;
	
	public EmptyBiomeContainerRecipe(ResourceLocation id, String group, NonNullList<Ingredient> ingredients) {
		this.id = id;
		this.group = group;
		this.ingredients = ingredients;
	}

	@Override
	public ResourceLocation m_6423_() {
		return this.id;
	}
	
	@Override
	public RecipeSerializer<?> m_7707_() {
		return ModRecipeSerializers.CONTAINER.get();
	}
	
	@Override
	public String m_6076_() {
		return this.group;
	}
	
	@Override
	public ItemStack m_8043_() {
		// A new stack on every call, so a caller changing it never affects a later result.
		ItemStack result = new ItemStack(ModItems.EMPTY_BIOME_CONTAINER.get());
		result.m_41721_(result.m_41776_());
		return result;
	}
	
	@Override
	public NonNullList<Ingredient> m_7527_() {
		return this.ingredients;
	}
	
	@Override
	public boolean m_8004_(int width, int height) {
		return width >= 3 && height >= 3;
	}
	
	@Override
	public boolean m_5818_(CraftingContainer container, Level level) {
		// Compares slot i with ingredient i directly, so the pattern must sit exactly in place; no
		// shifted or mirrored placement is tried.
		for(int i = 0; i < 9; i++) {
			if(!this.ingredients.get(i).test(container.m_8020_(i))) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public ItemStack m_5874_(CraftingContainer container) {
		// Ignores the grid contents: every match yields the same stack.
		return this.m_8043_();
	}
	
	@Override
	public int getRecipeWidth() {
		return 3;
	}
	
	@Override
	public int getRecipeHeight() {
		return 3;
	}
	
	public static class Serializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<EmptyBiomeContainerRecipe> {
		
		@Override
		public EmptyBiomeContainerRecipe m_6729_(ResourceLocation id, JsonObject json) {
			// The group is optional in JSON and falls back to the default given here.
			String group = GsonHelper.m_13851_(json, "group", "");
			// "pattern" holds three rows of three symbols; "key" maps each symbol to an item id.
			JsonArray pattern = GsonHelper.m_13933_(json, "pattern");
			JsonObject key = GsonHelper.m_13930_(json, "key");
			NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
			for(int r = 0; r < 3; r++) {
				// Example: rows "ABA", "BCB", "ABA" give A,B,A,B,C,B,A,B,A, so index 4 is C, the
				// centre slot.
				for(char symbol : pattern.get(r).getAsString().toCharArray()) {
					ingredients.add(Ingredient.m_43929_(GsonHelper.m_13909_(key, String.valueOf(symbol))));
				}
			}
			return new EmptyBiomeContainerRecipe(id, group, ingredients);
		}
		
		@Override
		public void m_6178_(FriendlyByteBuf buffer, EmptyBiomeContainerRecipe recipe) {
			// Group first, then the ingredients in list order; m_8005_ reads them back in exactly
			// this order.
			buffer.m_130070_(recipe.group);
			for(Ingredient ingredient : recipe.ingredients) {
				ingredient.m_43923_(buffer);
			}
		}
		
		@Override
		public EmptyBiomeContainerRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
			String group = buffer.m_130277_();
			NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
			// Always nine, the count that m_6729_ builds from a 3x3 pattern.
			for(int i = 0; i < 9; i++) {
				ingredients.add(Ingredient.m_43940_(buffer));
			}
			return new EmptyBiomeContainerRecipe(id, group, ingredients);
		}
	}
}
