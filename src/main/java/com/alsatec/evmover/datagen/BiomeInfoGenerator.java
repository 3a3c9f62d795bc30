/*
 * Supplies the fixed table of biome rate entries that BiomeInfoProvider turns into JSON files
 * during data generation. The provider's run method clears its shared map and then calls addInfo,
 * so each register call here adds or replaces one entry keyed by the biome's registry name. That
 * map is then written out one entry at a time. Biomes given two numbers get them as extraction and
 * distribution rates, and the rest get two empty Optionals.
 */
package com.alsatec.evmover.datagen;

import java.util.Optional;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.biome.Biomes;

public class BiomeInfoGenerator extends BiomeInfoProvider {

	public BiomeInfoGenerator(DataGenerator generator) {
		super(generator);
	}


	@Override
	public void addInfo() {
		// The one-argument register stores both rates as Optional.empty(). A key whose holder is
		// absent from the biome registry is dropped without any message.
		register(Biomes.f_48173_);
		// Worked trace: this call builds a ServerBiomeContainerInfo with extraction
		// Optional.of(712) and distribution Optional.of(480), and the provider later writes it to
		// that biome's JSON file. The first number is always extraction and the second is
		// distribution.
		register(Biomes.f_48202_, Optional.of(712), Optional.of(480));
		register(Biomes.f_48176_, Optional.of(1024), Optional.of(720));
		register(Biomes.f_186761_, Optional.of(1000), Optional.of(1000));
		register(Biomes.f_48182_, Optional.of(1000), Optional.of(1000));
		register(Biomes.f_48203_);
		register(Biomes.f_48207_);
		register(Biomes.f_48205_);
		register(Biomes.f_48179_, Optional.of(712), Optional.of(480));
		register(Biomes.f_48149_);
		register(Biomes.f_48151_);
		register(Biomes.f_186762_);
		register(Biomes.f_186763_);
		register(Biomes.f_186764_);
		register(Biomes.f_48206_, Optional.of(800), Optional.of(800));
		register(Biomes.f_48152_, Optional.of(800), Optional.of(800));
		register(Biomes.f_48157_, Optional.of(930), Optional.of(1024));
		register(Biomes.f_48158_, Optional.of(930), Optional.of(1024));
		// The repeated 700/1400 pair gives distribution twice the extraction value. Entries are
		// independent, so reordering lines changes nothing unless a biome key appears twice, in
		// which case the later line wins.
		register(Biomes.f_186765_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_186766_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_186767_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_186768_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_48222_, Optional.of(800), Optional.of(800));
		register(Biomes.f_186769_, Optional.of(800), Optional.of(800));
		register(Biomes.f_48197_, Optional.of(800), Optional.of(800));
		register(Biomes.f_48159_, Optional.of(800), Optional.of(800));
		register(Biomes.f_48194_, Optional.of(800), Optional.of(800));
		register(Biomes.f_186753_, Optional.of(800), Optional.of(800));
		register(Biomes.f_186754_, Optional.of(2000), Optional.of(2600));
		register(Biomes.f_186755_, Optional.of(1800), Optional.of(1800));
		register(Biomes.f_186756_, Optional.of(1000), Optional.of(1000));
		register(Biomes.f_186757_, Optional.of(1000), Optional.of(1000));
		register(Biomes.f_186758_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_186759_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_48208_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_48212_, Optional.of(700), Optional.of(1400));
	    register(Biomes.f_48217_);
	    register(Biomes.f_48148_);
		register(Biomes.f_186760_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_48166_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_48167_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_48170_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_48174_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_48225_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_48168_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_48171_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_48211_, Optional.of(700), Optional.of(1400));
		register(Biomes.f_48172_, Optional.of(700), Optional.of(1400));
		// Extraction can exceed distribution, as with 3900 and 3800 here, because the code puts no
		// ordering or range check on either value.
		register(Biomes.f_48215_, Optional.of(3900), Optional.of(3800));
		register(Biomes.f_151784_, Optional.of(1500), Optional.of(1500));
		register(Biomes.f_151785_, Optional.of(3900), Optional.of(3800));
		register(Biomes.f_48209_);
		register(Biomes.f_48201_, Optional.of(800), Optional.of(800));
		register(Biomes.f_48200_, Optional.of(800), Optional.of(800));
		register(Biomes.f_48199_, Optional.of(800), Optional.of(800));
		register(Biomes.f_48175_, Optional.of(800), Optional.of(800));
		register(Biomes.f_48210_, Optional.of(1800), Optional.of(1800));
		register(Biomes.f_48164_, Optional.of(3800), Optional.of(3800));
		register(Biomes.f_48163_, Optional.of(4000), Optional.of(4000));
		register(Biomes.f_48162_);
		register(Biomes.f_48165_);
	}

	/**
	 * Label returned by m_6055_ for this generator, overriding the base provider's "Biome Infos"
	 * text.
	 */
	@Override
	public String m_6055_() {
		return "EnvironmentalMover Biome Infos";
	}
	
}
