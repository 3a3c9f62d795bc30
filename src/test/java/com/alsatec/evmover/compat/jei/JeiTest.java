/*
 * Checks the JEI integration through the JeiRuntime that Launcher.load() fills: the subtype
 * interpreter registered for the biome container, the absorber category's title, background, icon
 * and recipe count, and the slot layout, tooltips and rate bars of one absorber recipe. Both tests
 * read the runtime and category held in static fields, so load must run first. The bar and tooltip
 * figures depend on the plains rates of 712 and 480 and on the highest rates of 4000 that the
 * biome info data supplies.
 */
package com.alsatec.evmover.compat.jei;

import static org.junit.jupiter.api.Assertions.*;

import com.alsatec.evmover.item.BiomeContainer;
import com.alsatec.evmover.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import mezz.jei.api.ingredients.subtypes.IIngredientSubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.standin.JeiRuntime;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class JeiTest {
    static JeiRuntime jei;
    static AbsorberCategory category;

    @BeforeAll
    static void load() {
        Launcher.load();
        // Only the first runtime in the list is used.
        jei = Launcher.JEI.get(0);
        // The cast runs at setup, so if the category registered under evmover:absorber were not an
        // AbsorberCategory, every test in the class would error.
        category = (AbsorberCategory) jei.categories.get(new ResourceLocation("evmover", "absorber"));
    }

    @Test
    void pluginRegistersSubtypesCategoryAndOneRecipePerBiome() {
        IIngredientSubtypeInterpreter<ItemStack> subtypes = jei.subtypes.get(ModItems.BIOME_CONTAINER.get());
        ItemStack swamp = new ItemStack(ModItems.BIOME_CONTAINER.get());
        ((BiomeContainer) swamp.m_41720_()).setBiomeId(swamp, ForgeRegistries.BIOMES.getValue(new ResourceLocation("swamp")));
        // The interpreter keys a filled container by its biome id, here "minecraft:swamp", while a
        // blank container gives NONE, so JEI lists one subtype per stored biome.
        assertEquals("minecraft:swamp", subtypes.apply(swamp, UidContext.Ingredient));
        assertEquals(IIngredientSubtypeInterpreter.NONE, subtypes.apply(new ItemStack(ModItems.BIOME_CONTAINER.get()), UidContext.Ingredient));
        ItemStack tagged = new ItemStack(ModItems.BIOME_GUN.get());
        // A biome gun stack, altered by m_41721_(3) and passed to the container's interpreter,
        // also yields NONE.
        tagged.m_41721_(3);
        assertEquals(IIngredientSubtypeInterpreter.NONE, subtypes.apply(tagged, UidContext.Ingredient));

        assertEquals("Biome Absorber", category.getTitle().getString());
        assertEquals(176, category.getBackground().getWidth());
        assertEquals(83, category.getBackground().getHeight());
        PoseStack icon = new PoseStack();
        category.getIcon().draw(icon, 0, 0);
        assertTrue(icon.lines.get(0).endsWith("biome_absorber"), icon.lines.toString());
        // There is one absorber recipe per registered biome, so registering another biome raises
        // this count.
        assertEquals(ForgeRegistries.BIOMES.getValues().size(), jei.recipes.get(new ResourceLocation("evmover", "absorber")).size());
    }

    @Test
    void recipeShowsSlotsRatesAndBars() {
        AbsorberWrapper plains = new AbsorberWrapper(ForgeRegistries.BIOMES.getValue(new ResourceLocation("plains")));
        // layout returns the slots in the order the category adds them: index 0 is the input and
        // index 1 the output.
        List<JeiRuntime.Slot> slots = JeiRuntime.layout(category, plains);
        assertEquals(RecipeIngredientRole.INPUT, slots.get(0).role());
        assertEquals(List.of(18, 44), List.of(slots.get(0).x(), slots.get(0).y()));
        assertTrue(slots.get(0).stacks().get(0).m_150930_(ModItems.EMPTY_BIOME_CONTAINER.get()));
        assertEquals(RecipeIngredientRole.OUTPUT, slots.get(1).role());
        assertEquals(List.of(60, 44), List.of(slots.get(1).x(), slots.get(1).y()));
        ItemStack output = slots.get(1).stacks().get(0);
        // The output carries the wrapper's biome, so each recipe turns an empty container into one
        // for its own biome.
        assertEquals("minecraft:plains", ((BiomeContainer) output.m_41720_()).getBiomeId(output));

        // x 120 lies within the 16-wide bar drawn at x 113 and x 160 within the one at 152, as the
        // draw output below shows, while x 140 falls in the gap and yields an empty list.
        assertEquals(List.of("Extraction Rate: 712RF/t"), category.getTooltipStrings(plains, null, 120, 50).stream().map(Component::getString).toList());
        assertEquals(List.of("Distribution Rate: 480RF/t"), category.getTooltipStrings(plains, null, 160, 50).stream().map(Component::getString).toList());
        assertEquals(List.of(), category.getTooltipStrings(plains, null, 140, 50));

        // Against the highest rates of 4000: 53 * 712 / 4000 gives 9 rows, 53 * 480 / 4000 gives 6.
        PoseStack stack = new PoseStack();
        category.draw(plains, null, stack, 0, 0);
        // Both bars sample the texture at u 176, just right of the 176-wide background, and share
        // a bottom edge: 69 + 9 and 72 + 6 both end at row 78, so a higher rate makes the bar grow
        // upward.
        assertEquals(List.of("draw 113,69 176,69 16x9", "draw 152,72 176,72 16x6"), stack.lines);
    }
}
