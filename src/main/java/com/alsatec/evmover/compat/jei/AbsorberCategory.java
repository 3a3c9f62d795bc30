/*
 * Presents each biome to JEI as an absorber recipe: an empty biome container goes in and a
 * container filled with that biome comes out. setRecipe lays out the two slots, draw paints bars
 * for the biome's extraction and distribution rates scaled against the highest values
 * PostBiomeInfoHandler records, and getTooltipStrings names the rate under the mouse. Background
 * and bar pieces all come from one texture, with the bars cut from its column at u 176.
 */
package com.alsatec.evmover.compat.jei;

import com.alsatec.evmover.EnvironmentalMover;
import com.alsatec.evmover.datagen.PostBiomeInfoHandler;
import com.alsatec.evmover.item.BiomeContainer;
import com.alsatec.evmover.registry.ModBlocks;
import com.alsatec.evmover.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public class AbsorberCategory implements IRecipeCategory<AbsorberWrapper> {

    private final IDrawable icon;
    private final IDrawableBuilder background;
    private final IGuiHelper guiHelper;

    public AbsorberCategory(IGuiHelper helper) {
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.BIOME_ABSORBER.get()));
        this.guiHelper = helper;
        // Only the builder is kept; getBackground builds a fresh drawable from it on every call.
        this.background = helper.drawableBuilder(new ResourceLocation("evmover", "textures/gui/jei_absorber.png"), 0,0,176,83);
    }

    @Override
    public Component getTitle() {
        return new TextComponent("Biome Absorber");
    }

    @Override
    public IDrawable getBackground() {
        return background.build();
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public ResourceLocation getUid() {
        return new ResourceLocation("evmover", "absorber");
    }

    @Override
    public Class<? extends AbsorberWrapper> getRecipeClass() {
        return AbsorberWrapper.class;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, AbsorberWrapper recipe, IFocusGroup focuses) {
        builder.addSlot(RecipeIngredientRole.INPUT, 18, 44).addIngredients(Ingredient.m_43929_(ModItems.EMPTY_BIOME_CONTAINER.get()));

        // Fallback output, a plain biome container, used when no default stack matches the
        // recipe's biome.
        ItemStack s = new ItemStack(ModItems.BIOME_CONTAINER.get());
        for (ItemStack stack : EnvironmentalMover.DEFAULT_CONTAINER_STACKS) {
            if (!stack.m_41619_()) {
                // Both the stored id and the recipe's biome name are looked up in the biome
                // registry and compared by identity; if several default stacks match, the last one
                // wins.
                if (ForgeRegistries.BIOMES.getValue(new ResourceLocation(((BiomeContainer) stack.m_41720_()).getBiomeId(stack))) == ForgeRegistries.BIOMES.getValue(recipe.getBiome().getRegistryName())) {
                    s = stack;
                }
            }
        }

        builder.addSlot(RecipeIngredientRole.OUTPUT, 60, 44).addIngredients(Ingredient.m_43927_(s));
    }

    @Override
    public List<Component> getTooltipStrings(AbsorberWrapper recipe, IRecipeSlotsView recipeSlotsView, double mouseX, double mouseY) {
        // Only mouseX is tested, so the tooltip shows anywhere in each vertical strip; bounds are
        // exclusive, so x 114 or 130 gives nothing.
        if (mouseX > 114 && mouseX < 114+16) {
            return List.of(new TextComponent("Extraction Rate: " + PostBiomeInfoHandler.infoOf(recipe.getBiome()).getExtractionRate() + "RF/t"));
        } else if (mouseX > 153 && mouseX < 153+16) {
            return List.of(new TextComponent("Distribution Rate: " + PostBiomeInfoHandler.infoOf(recipe.getBiome()).getDistributionRate() + "RF/t"));
        }
        return List.of();
    }

    @Override
    public void draw(AbsorberWrapper recipe, IRecipeSlotsView recipeSlotsView, PoseStack stack, double mouseX, double mouseY) {
        // A rate of 40 when the highest is 80 gives 0.5, so 26.5 before Mth.m_14143_; the cap
        // keeps the bar within its 53 pixels.
        float perc = Math.min(1, ((float) PostBiomeInfoHandler.infoOf(recipe.getBiome()).getExtractionRate() / PostBiomeInfoHandler.highestExtractionValue));
        int size = 53;
        int part = Mth.m_14143_(size * perc);
        // A new drawable holding only the lower part rows is cut on each call and drawn lowered by
        // size - part, so the bar grows from the bottom.
        IDrawable d = guiHelper.drawableBuilder(new ResourceLocation("evmover", "textures/gui/jei_absorber.png"), 176,25 + (size - part), 16, part).build();

        d.draw(stack, 113, 25 + (size - part));

        // Same scaling for the distribution rate, drawn in the second bar at x 152.
        float perc2 = Math.min(1, ((float) PostBiomeInfoHandler.infoOf(recipe.getBiome()).getDistributionRate() / PostBiomeInfoHandler.highestDistributionValue));
        int part2 = Mth.m_14143_(size * perc2);
        IDrawable d2 = guiHelper.drawableBuilder(new ResourceLocation("evmover", "textures/gui/jei_absorber.png"), 176,25 + (size - part2), 16, part2).build();

        d2.draw(stack, 152, 25 + (size - part2));
    }
}
