/*
 * Runs data generation into a temporary folder once, then checks the written recipe, advancement,
 * loot table, biome info and language files, and reads the two custom recipes back to test
 * matching and results. read() parses a recipe file, finds its serializer by the "type" field, and
 * passes the recipe through that serializer's buffer write and read. Matching therefore runs on
 * the copy rebuilt from the buffer, which covers both the JSON and the buffer encoding. The
 * builder test checks that incomplete builders throw before handing anything to their consumer.
 */
package com.alsatec.evmover.recipe;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.alsatec.evmover.item.BiomeContainer;
import com.alsatec.evmover.registry.ModItems;
import com.alsatec.evmover.util.ModUtils;

import io.netty.buffer.Unpooled;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Launcher;

/**
 * Runs data generation as its own launch, then reads the recipes back through their serializers.
 */
class RecipeTest {
	@TempDir
	static Path out;

	@BeforeAll
	static void generate() throws Exception {
		// Launcher.main with "data" and the folder writes every generated file under out before
		// any test reads it.
		Launcher.main(new String[] {"data", out.toString()});
	}

	static JsonObject json(String path) throws Exception {
		return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
	}

	@SuppressWarnings("unchecked")
	static <R extends Recipe<?>> R read(String name) throws Exception {
		JsonObject json = json("data/evmover/recipes/" + name + ".json");
		// The "type" string doubles as the serializer's registry key, for example
		// evmover:terrastar_shaped.
		RecipeSerializer<R> serializer = (RecipeSerializer<R>) ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
		R recipe = serializer.m_6729_(new ResourceLocation("evmover", name), json);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		serializer.m_6178_(buf, recipe);
		// The recipe is read back under the parsed recipe's own id, and this copy is what the
		// tests inspect.
		return serializer.m_8005_(recipe.m_6423_(), buf);
	}

	static ItemStack container(ResourceKey<Biome> key) {
		ItemStack stack = new ItemStack(ModItems.BIOME_CONTAINER.get());
		((BiomeContainer) stack.m_41720_()).setBiomeId(stack, ModUtils.biomeOf(key));
		return stack;
	}

	@Test
	void dataGenerationWritesRecipesLootAndBiomeInfos() throws Exception {
		// Both custom serializers are named in the written JSON.
		assertEquals("evmover:terrastar_shaped", json("data/evmover/recipes/terrastar_crafted.json").get("type").getAsString());
		assertEquals("evmover:custom_crafting_shaped", json("data/evmover/recipes/empty_biome_container_crafted.json").get("type").getAsString());
		assertTrue(json("data/evmover/advancements/recipes/evmover/terrastar_crafted.json").getAsJsonObject("criteria").has("has_container"));
		assertTrue(json("data/evmover/loot_tables/blocks/biome_absorber.json").toString().contains("\"name\":\"evmover:biome_absorber\""));
		// Biome info files sit under the biome's namespace, minecraft, not under evmover; these
		// are the plains rates that JeiTest and BiomeInfoReloadTest also expect.
		assertEquals(712, json("data/minecraft/evmover_biome_infos/plains.json").get("extractionRate").getAsInt());
		assertEquals(480, json("data/minecraft/evmover_biome_infos/plains.json").get("distributionRate").getAsInt());
		assertEquals("Biome Gun", json("assets/evmover/lang/en_us.json").get("item.evmover.biome_gun").getAsString());
	}

	@Test
	void terrastarMatchesItsGridOnly() throws Exception {
		TerrastarRecipe recipe = read("terrastar_crafted");
		CraftingContainer grid = new CraftingContainer(3, 3);
		// Eight biome containers surround the centre; its null entry becomes a plain
		// Items.f_42415_ stack.
		List<ResourceKey<Biome>> biomes = Arrays.asList(Biomes.f_186753_, Biomes.f_48182_, Biomes.f_186758_, Biomes.f_151785_, null, Biomes.f_48170_, Biomes.f_48215_, Biomes.f_48175_, Biomes.f_48162_);
		for (int i = 0; i < 9; i++) {
			grid.m_6836_(i, biomes.get(i) == null ? new ItemStack(Items.f_42415_) : container(biomes.get(i)));
		}
		// The world is passed as null; matching here uses only the grid.
		assertTrue(recipe.m_5818_(grid, null));
		assertTrue(recipe.m_5874_(grid).m_150930_(ModItems.TERRASTAR.get()));
		ItemStack first = grid.m_8020_(0);
		// Swapping the two top corners keeps the same items but breaks the match, so the recipe
		// checks each position.
		grid.m_6836_(0, grid.m_8020_(2));
		grid.m_6836_(2, first);
		assertFalse(recipe.m_5818_(grid, null));
	}

	@Test
	void emptyContainerRecipeGivesAFullyDamagedContainer() throws Exception {
		EmptyBiomeContainerRecipe recipe = read("empty_biome_container_crafted");
		CraftingContainer grid = new CraftingContainer(3, 3);
		// q marks the four corners, g the four edges, and the centre is any other letter.
		String ring = "qgqgdgqgq";
		for (int i = 0; i < 9; i++) {
			grid.m_6836_(i, new ItemStack(ring.charAt(i) == 'q' ? Items.f_42692_ : ring.charAt(i) == 'g' ? Items.f_41904_ : Items.f_42415_));
		}
		assertTrue(recipe.m_5818_(grid, null));
		ItemStack result = recipe.m_5874_(grid);
		assertTrue(result.m_150930_(ModItems.EMPTY_BIOME_CONTAINER.get()));
		// The two values are equal, which is the fully damaged state the test expects.
		assertEquals(result.m_41776_(), result.m_41773_());
		// A g item in the centre instead breaks the match.
		grid.m_6836_(4, new ItemStack(Items.f_41904_));
		assertFalse(recipe.m_5818_(grid, null));
	}

	@Test
	void buildersRefuseInvalidRecipes() {
		TerrastarRecipeBuilder noCriterion = TerrastarRecipeBuilder.create(
				TerrastarRecipeBuilder.FirstRow.define(ModUtils.biomeOf(Biomes.f_48202_), ModUtils.biomeOf(Biomes.f_48202_), ModUtils.biomeOf(Biomes.f_48202_)),
				TerrastarRecipeBuilder.SecondRow.define(ModUtils.biomeOf(Biomes.f_48202_), Items.f_42415_, ModUtils.biomeOf(Biomes.f_48202_)),
				TerrastarRecipeBuilder.ThirdRow.define(ModUtils.biomeOf(Biomes.f_48202_), ModUtils.biomeOf(Biomes.f_48202_), ModUtils.biomeOf(Biomes.f_48202_)));
		// All three rows are set but no criterion is added, so building throws and the consumer,
		// which would fail the test, is never called.
		assertThrows(IllegalStateException.class, () -> noCriterion.m_142700_(r -> fail(), new ResourceLocation("evtest", "a")));
		// The pattern uses x, which is never defined.
		EmptyBiomeContainerRecipeBuilder undefined = EmptyBiomeContainerRecipeBuilder.shaped().define('q', Items.f_42692_)
				.pattern("qqq").pattern("qxq").pattern("qqq");
		assertThrows(IllegalStateException.class, () -> undefined.m_142700_(r -> fail(), new ResourceLocation("evtest", "b")));
	}
}
