/*
 * A 3x3 crafting recipe whose result is a TERRASTAR stack. Its pattern is three rows: the first
 * and third hold three biomes each, and the second holds a biome, an item and a biome. Serializer
 * builds the rows either from the JSON "pattern" array or from nine ResourceLocations in a network
 * buffer. The recipe exposes them as nine ingredients, mostly BIOME_CONTAINER stacks tagged with
 * biome ids. When matching the grid, it resolves each container's stored id to a biome and asks
 * the matching row object to test the three cells.
 */
package com.alsatec.evmover.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alsatec.evmover.item.BiomeContainer;
import com.alsatec.evmover.registry.ModItems;
import com.alsatec.evmover.registry.ModRecipeSerializers;
import com.alsatec.evmover.util.ModUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.crafting.IShapedRecipe;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TerrastarRecipe implements CraftingRecipe, IShapedRecipe<CraftingContainer> {
	final ItemStack result;
	final String group;
	private final ResourceLocation id;
	/**
	 * This list holds FirstRow, SecondRow and ThirdRow at indices 0, 1 and 2; m_7527_ and m_5818_
	 * cast by these indices, and the network writer walks them in this order.
	 */
	private final List<TerrastarRecipeBuilder.Row> rows = new ArrayList<>();
	
	public TerrastarRecipe(ResourceLocation id, String group, TerrastarRecipeBuilder.FirstRow firstRow, TerrastarRecipeBuilder.SecondRow secondRow, TerrastarRecipeBuilder.ThirdRow thirdRow) {
		this.id = id;
		this.group = group;
		this.rows.add(0, firstRow);
		this.rows.add(1, secondRow);
		this.rows.add(2, thirdRow);
		// The result stack is built once per recipe, and m_5874_ hands out copies of it.
		result = new ItemStack(ModItems.TERRASTAR.get());
		
		
	}

	@Override
	public ResourceLocation m_6423_() {
		return this.id;
	}
	
	@Override
	public RecipeSerializer<?> m_7707_() {
		return ModRecipeSerializers.TERRASTAR.get();
	}
	
	@Override
	public String m_6076_() {
		return this.group;
	}
	
	@Override
	public ItemStack m_8043_() {
		return this.result;
	}
	
	/**
	 * This returns the recipe's own list, not a copy.
	 */
	public List<TerrastarRecipeBuilder.Row> getRows() {
		return this.rows;
	}
	
	@Override
	public boolean m_8004_(int width, int height) {
		// Any grid at least 3 wide and 3 tall is accepted.
		return width >= 3 && height >= 3;
	}
	
	@Override
	public NonNullList<Ingredient> m_7527_() {
		// Builds nine ingredients in row-major order, each a BIOME_CONTAINER stack given a biome
		// id through setBiomeId. The middle cell is the exception: it is a plain stack of the
		// registered item named by the second row's value B.
		NonNullList<Ingredient> list = NonNullList.m_122779_();
		
		TerrastarRecipeBuilder.FirstRow firstRow = (TerrastarRecipeBuilder.FirstRow) this.rows.get(0);
		ItemStack f = new ItemStack(ModItems.BIOME_CONTAINER.get());
		ItemStack f1 = new ItemStack(ModItems.BIOME_CONTAINER.get());
		ItemStack f2 = new ItemStack(ModItems.BIOME_CONTAINER.get());
		((BiomeContainer) f.m_41720_()).setBiomeId(f, ModUtils.biomeOf(firstRow.getValueA()));
		((BiomeContainer) f1.m_41720_()).setBiomeId(f1, ModUtils.biomeOf(firstRow.getValueB()));
		((BiomeContainer) f2.m_41720_()).setBiomeId(f2, ModUtils.biomeOf(firstRow.getValueC()));
		list.add(Ingredient.m_43927_(f));
		list.add(Ingredient.m_43927_(f1));
		list.add(Ingredient.m_43927_(f2));
		
		TerrastarRecipeBuilder.SecondRow secondRow = (TerrastarRecipeBuilder.SecondRow) this.rows.get(1);
		ItemStack s = new ItemStack(ModItems.BIOME_CONTAINER.get());
		// The middle cell is not a container, so no biome id is set on it.
		ItemStack s1 = new ItemStack(ForgeRegistries.ITEMS.getValue(secondRow.getValueB()));
		ItemStack s2 = new ItemStack(ModItems.BIOME_CONTAINER.get());
		((BiomeContainer) s.m_41720_()).setBiomeId(s, ModUtils.biomeOf(secondRow.getValueA()));
		((BiomeContainer) s2.m_41720_()).setBiomeId(s2, ModUtils.biomeOf(secondRow.getValueC()));
		list.add(Ingredient.m_43927_(s));
		list.add(Ingredient.m_43927_(s1));
		list.add(Ingredient.m_43927_(s2));
		
		TerrastarRecipeBuilder.ThirdRow thirdRow = (TerrastarRecipeBuilder.ThirdRow) this.rows.get(2);
		ItemStack t = new ItemStack(ModItems.BIOME_CONTAINER.get());
		ItemStack t1 = new ItemStack(ModItems.BIOME_CONTAINER.get());
		ItemStack t2 = new ItemStack(ModItems.BIOME_CONTAINER.get());
		((BiomeContainer) t.m_41720_()).setBiomeId(t, ModUtils.biomeOf(thirdRow.getValueA()));
		((BiomeContainer) t1.m_41720_()).setBiomeId(t1, ModUtils.biomeOf(thirdRow.getValueB()));
		((BiomeContainer) t2.m_41720_()).setBiomeId(t2, ModUtils.biomeOf(thirdRow.getValueC()));
		list.add(Ingredient.m_43927_(t));
		list.add(Ingredient.m_43927_(t1));
		list.add(Ingredient.m_43927_(t2));
		
		return list;
	}
	
	@Override
	public boolean m_5818_(CraftingContainer container, Level level) {
		// Each row index can add at most one, so requiring 3 means every row must match.
		int matchingRows = 0;
		for(int i = 0; i < 3; i++) {
	         // Slots are read as 3 * row + column, so for example row 1 reads slots 3, 4 and 5.
	         ItemStack stack = container.m_8020_(3 * i + 0);
	         ItemStack stack1 = container.m_8020_(1 + 3 * i);
	         ItemStack stack2 = container.m_8020_(2 + 3 * i);
	         
	         // Rows 0 and 2 need containers in all three cells. Each stored id is turned into a
	         // ResourceLocation and then a biome before the row's test is called.
	         if (i == 0 && stack.m_41720_() == ModItems.BIOME_CONTAINER.get() && stack1.m_41720_() == ModItems.BIOME_CONTAINER.get() && stack2.m_41720_() == ModItems.BIOME_CONTAINER.get()) {
	        	 if (((TerrastarRecipeBuilder.FirstRow) rows.get(0)).test(ModUtils.biomeOf(new ResourceLocation((((BiomeContainer) stack.m_41720_()).getBiomeId(stack)))), ModUtils.biomeOf(new ResourceLocation((((BiomeContainer) stack1.m_41720_()).getBiomeId(stack1)))), ModUtils.biomeOf(new ResourceLocation((((BiomeContainer) stack2.m_41720_()).getBiomeId(stack2)))))){
	        		 matchingRows++;
	        	 }
	        	 
	         }else if (i == 1 && stack.m_41720_() == ModItems.BIOME_CONTAINER.get() && stack2.m_41720_() == ModItems.BIOME_CONTAINER.get()) {
	        	 // In row 1 only the outer cells must be containers; the middle cell's item is
	        	 // passed to the test as it is, so that test decides whether it fits.
	        	 if(((TerrastarRecipeBuilder.SecondRow) rows.get(1)).test(ModUtils.biomeOf(new ResourceLocation((((BiomeContainer) stack.m_41720_()).getBiomeId(stack)))), stack1.m_41720_(), ModUtils.biomeOf(new ResourceLocation((((BiomeContainer) stack2.m_41720_()).getBiomeId(stack2)))))){
	        		 matchingRows++;
	        	 }
	         }else if (i == 2 && stack.m_41720_() == ModItems.BIOME_CONTAINER.get() && stack1.m_41720_() == ModItems.BIOME_CONTAINER.get() && stack2.m_41720_() == ModItems.BIOME_CONTAINER.get()) {
	        	 if(((TerrastarRecipeBuilder.ThirdRow) rows.get(2)).test(ModUtils.biomeOf(new ResourceLocation((((BiomeContainer) stack.m_41720_()).getBiomeId(stack)))), ModUtils.biomeOf(new ResourceLocation((((BiomeContainer) stack1.m_41720_()).getBiomeId(stack1)))), ModUtils.biomeOf(new ResourceLocation((((BiomeContainer) stack2.m_41720_()).getBiomeId(stack2)))))){
	        		 matchingRows++;
	        	 }
	         }
	      }
		
		return matchingRows >= 3;
	}
	
	@Override
	public ItemStack m_5874_(CraftingContainer container) {
		// A copy is returned so the shared result stack is never handed out directly.
		return this.m_8043_().m_41777_();
	}
	
	@Override
	public int getRecipeWidth() {
		return 3;
	}
	
	@Override
	public int getRecipeHeight() {
		return 3;
	}
	
	@Override
	public boolean m_142505_() {
		 // This is true when the ingredient list is empty, or when any ingredient that fails
		 // m_43947_ has no elements according to ForgeHooks.hasNoElements. m_7527_ rebuilds all
		 // nine stacks on each call.
		 NonNullList<Ingredient> nonnulllist = this.m_7527_();
	      return nonnulllist.isEmpty() || nonnulllist.stream().filter((ingredient) -> {
	         return !ingredient.m_43947_();
	      }).anyMatch((ingredient) -> {
	         return ForgeHooks.hasNoElements(ingredient);
	      });
	}
	
	
	public static class Serializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<TerrastarRecipe> {
		private static final ResourceLocation NAME = new ResourceLocation("evmover", "terrastar_shaped");
		
		@Override
		public TerrastarRecipe m_6729_(ResourceLocation id, JsonObject json) {
			// The group defaults to the empty string when the key is absent.
			String group = GsonHelper.m_13851_(json, "group", "");
			// The pattern must hold at least three objects, keyed "first", "second" and "third" in
			// that order; each row's array is handed to that row's deserialize.
			JsonArray pattern = GsonHelper.m_13933_(json, "pattern");
			JsonArray first = pattern.get(0).getAsJsonObject().getAsJsonArray("first");
			JsonArray second = pattern.get(1).getAsJsonObject().getAsJsonArray("second");
			JsonArray third = pattern.get(2).getAsJsonObject().getAsJsonArray("third");

			
			// Each row starts with the biome registered as "the_void" in every biome slot, and the
			// second row has Items.f_41852_ in the middle, before deserialize fills the row from
			// JSON.
			TerrastarRecipeBuilder.FirstRow firstRow = new TerrastarRecipeBuilder.FirstRow(ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_void")), ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_void")), ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_void")));
			firstRow.deserialize(first);
			TerrastarRecipeBuilder.SecondRow secondRow = new TerrastarRecipeBuilder.SecondRow(ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_void")), Items.f_41852_, ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_void")));
			secondRow.deserialize(second);
			TerrastarRecipeBuilder.ThirdRow thirdRow = new TerrastarRecipeBuilder.ThirdRow(ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_void")), ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_void")), ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_void")));
			thirdRow.deserialize(third);
			return new TerrastarRecipe(id, group, firstRow, secondRow, thirdRow);
		}
		
		@Override
		public void m_6178_(FriendlyByteBuf buffer, TerrastarRecipe recipe) {
			// Writes the group and then nine ResourceLocations, row by row as A, B, C; m_8005_
			// reads the same count back in the same order.
			buffer.m_130070_(recipe.group);
			for (int r = 0; r < 3; r++) {
				buffer.m_130085_(recipe.rows.get(r).getValueA());
				buffer.m_130085_(recipe.rows.get(r).getValueB());
				buffer.m_130085_(recipe.rows.get(r).getValueC());
			}
			
		}
		
		@Override
		public TerrastarRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
			// Reads back the layout written by m_6178_: the group, then the three values of the
			// first row, then the second row, then the third.
			String group = buffer.m_130277_();
			ResourceLocation idFirstA = buffer.m_130281_();
			ResourceLocation idFirstB = buffer.m_130281_();
			ResourceLocation idFirstC = buffer.m_130281_();
			ResourceLocation idSecondA = buffer.m_130281_();
			ResourceLocation idSecondB = buffer.m_130281_();
			ResourceLocation idSecondC = buffer.m_130281_();
			ResourceLocation idThirdA = buffer.m_130281_();
			ResourceLocation idThirdB = buffer.m_130281_();
			ResourceLocation idThirdC = buffer.m_130281_();
			
			Biome biomeFirstA = ModUtils.biomeOf(idFirstA);
			Biome biomeFirstB = ModUtils.biomeOf(idFirstB);
			Biome biomeFirstC = ModUtils.biomeOf(idFirstC);
			Biome biomeSecondA = ModUtils.biomeOf(idSecondA);
			// The second row's middle value is looked up in the item registry, not turned into a
			// biome.
			Item itemSecondB = ForgeRegistries.ITEMS.getValue(idSecondB);
			Biome biomeSecondC = ModUtils.biomeOf(idSecondC);
			Biome biomeThirdA = ModUtils.biomeOf(idThirdA);
			Biome biomeThirdB = ModUtils.biomeOf(idThirdB);
			Biome biomeThirdC = ModUtils.biomeOf(idThirdC);
			
			TerrastarRecipeBuilder.FirstRow first = new TerrastarRecipeBuilder.FirstRow (biomeFirstA, biomeFirstB, biomeFirstC);
			TerrastarRecipeBuilder.SecondRow second = new TerrastarRecipeBuilder.SecondRow(biomeSecondA, itemSecondB, biomeSecondC);
			TerrastarRecipeBuilder.ThirdRow third = new TerrastarRecipeBuilder.ThirdRow(biomeThirdA, biomeThirdB, biomeThirdC);
			
			return new TerrastarRecipe(id, group, first, second, third);
		}

	}
}
