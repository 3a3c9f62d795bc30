/*
 * Writes the language entries for the mod's creative tab, both blocks and all four items. The text
 * is English whatever language code the constructor receives, and DataGenerators passes en_us.
 */
package com.alsatec.evmover.datagen;

import com.alsatec.evmover.EnvironmentalMover;
import com.alsatec.evmover.registry.ModBlocks;
import com.alsatec.evmover.registry.ModItems;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.LanguageProvider;

public class ModLanguageProvider extends LanguageProvider {

	public ModLanguageProvider(DataGenerator gen, String languageCode) {
		super(gen, "evmover", languageCode);
	}

	@Override
	protected void addTranslations() {
		// The tab's key is taken from the string of the component that its m_40786_ call returns.
		add(EnvironmentalMover.TAB.m_40786_().getString(), "Environmental Mover");
		
		addBlock(ModBlocks.BIOME_APPLICATOR, "Biome Applicator");
		addBlock(ModBlocks.BIOME_ABSORBER, "Biome Absorber");

		addItem(ModItems.EMPTY_BIOME_CONTAINER, "Empty Biome Container");
		addItem(ModItems.BIOME_CONTAINER, "Biome Container");
		addItem(ModItems.TERRASTAR, "Terrastar");
		addItem(ModItems.BIOME_GUN, "Biome Gun");
	}

	@Override
	public String m_6055_() {
		return "EnvironmentalMover Languages";
	}

}
