/*
 * Registers five crafting recipes under the evmover namespace. One is built with
 * EmptyBiomeContainerRecipeBuilder, three with ShapedRecipeBuilder, and one with
 * TerrastarRecipeBuilder, which takes three rows of three entries that mix biomes and items. Every
 * chain sets an unlock criterion based on one item and then passes the recipe and a fixed evmover
 * id to the consumer, so each id must stay distinct. Later recipes take mod items such as the
 * terrastar and the empty biome container as ingredients.
 */
package com.alsatec.evmover.datagen;

import com.alsatec.evmover.recipe.EmptyBiomeContainerRecipeBuilder;
import com.alsatec.evmover.recipe.TerrastarRecipeBuilder;
import com.alsatec.evmover.registry.ModItems;
import com.alsatec.evmover.util.ModUtils;

import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;

public class ModRecipes extends RecipeProvider {

    public ModRecipes(DataGenerator generatorIn) {
        super(generatorIn);
    }

    /**
     * Receives the sink for built recipes; nothing is returned, and each builder chain below ends
     * by handing its recipe and id to this consumer.
     */
    @Override
    protected void m_176531_(Consumer<FinishedRecipe> consumer) {
        // Every character in the pattern rows must be defined with a key first; here the 3x3 grid
        // puts q in the corners, g on the edges and d in the center, and d is also the item used
        // for the unlock criterion.
        EmptyBiomeContainerRecipeBuilder.shaped()
                .define('q', Items.f_42692_)
                .define('g', Items.f_41904_)
                .define('d', Items.f_42415_)
                .pattern("qgq")
                .pattern("gdg")
                .pattern("qgq")
                .unlockedBy("has_diamond", m_125977_(Items.f_42415_))
                .m_142700_(consumer, new ResourceLocation("evmover", "empty_biome_container_crafted"));
        // The same three-row layout, built with the vanilla shaped builder for the biome absorber
        // item; the n ingredient is also the item whose possession unlocks the recipe.
        ShapedRecipeBuilder.m_126116_(ModItems.BIOME_ABSORBER.get())
                .m_126127_('i', Items.f_41913_)
                .m_126127_('r', Items.f_42153_)
                .m_126127_('h', Items.f_42155_)
                .m_126127_('e', Items.f_42545_)
                .m_126127_('n', Items.f_42686_)
                .m_126130_("ini")
                .m_126130_("rhr")
                .m_126130_("iei")
                .m_142284_("has_star", m_125977_(Items.f_42686_))
                .m_142700_(consumer, new ResourceLocation("evmover", "biome_absorber_crafted"));
        // Each row helper takes exactly three entries: the center of the middle row is a plain
        // item, and the other eight slots are biomes wrapped by ModUtils.biomeOf. The unlock
        // criterion is built from the biome container item.
        TerrastarRecipeBuilder.create(
                TerrastarRecipeBuilder.FirstRow.define(
                        ModUtils.biomeOf(Biomes.f_186753_),
                        ModUtils.biomeOf(Biomes.f_48182_),
                        ModUtils.biomeOf(Biomes.f_186758_)
                ),
                TerrastarRecipeBuilder.SecondRow.define(
                        ModUtils.biomeOf(Biomes.f_151785_),
                        Items.f_42415_,
                        ModUtils.biomeOf(Biomes.f_48170_)
                ),
                TerrastarRecipeBuilder.ThirdRow.define(
                        ModUtils.biomeOf(Biomes.f_48215_),
                        ModUtils.biomeOf(Biomes.f_48175_),
                        ModUtils.biomeOf(Biomes.f_48162_)
                )).m_142284_("has_container", m_125977_(ModItems.BIOME_CONTAINER.get()))
                .m_142700_(consumer, new ResourceLocation("evmover", "terrastar_crafted"));
        // Needs the terrastar item in the top center slot, so it can only be crafted with the
        // output of a terrastar recipe; it unlocks from the biome absorber item.
        ShapedRecipeBuilder.m_126116_(ModItems.BIOME_APPLICATOR.get())
                .m_126127_('l', Items.f_41854_)
                .m_126127_('r', Items.f_42153_)
                .m_126127_('h', Items.f_42584_)
                .m_126127_('e', Items.f_42545_)
                .m_126127_('n', ModItems.TERRASTAR.get())
                .m_126130_("lnl")
                .m_126130_("rhr")
                .m_126130_("lel")
                .m_142284_("has_absorber", m_125977_(ModItems.BIOME_ABSORBER.get()))
                .m_142700_(consumer, new ResourceLocation("evmover", "biome_applicator_crafted"));
        // Spaces in a row leave that slot empty, so the shape is a full top row of i, then b and
        // e, then b alone, which gives an L-like outline.
        ShapedRecipeBuilder.m_126116_(ModItems.BIOME_GUN.get())
                .m_126127_('i', Items.f_42416_)
                .m_126127_('e', ModItems.EMPTY_BIOME_CONTAINER.get())
                .m_126127_('b', Blocks.f_50730_)
                .m_126130_("iii")
                .m_126130_("be ")
                .m_126130_("b  ")
                .m_142284_("has_container", m_125977_(ModItems.EMPTY_BIOME_CONTAINER.get()))
                .m_142700_(consumer, new ResourceLocation("evmover", "biome_gun_crafted"));
    }

    /**
     * Returns a fixed label for this provider.
     */
    @Override
    public String m_6055_() {
        return "EnvironmentalMover Recipes";
    }
}
