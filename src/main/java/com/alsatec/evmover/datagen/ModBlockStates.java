/*
 * Generates block state and block model files for the two machine blocks, each a single cube model
 * used for every state of its block.
 */
package com.alsatec.evmover.datagen;

import com.alsatec.evmover.registry.ModBlocks;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBlockStates extends BlockStateProvider {

	public ModBlockStates(DataGenerator gen, ExistingFileHelper exFileHelper) {
		super(gen, "evmover", exFileHelper);
	}

	@Override
	protected void registerStatesAndModels() {
		// cube takes textures in down, up, north, south, east, west order. The absorber uses the
		// applicator's bottom texture underneath and its own side texture on the other five faces.
		this.simpleBlock(ModBlocks.BIOME_ABSORBER.get(), models().cube("biome_absorber",
				 new ResourceLocation("evmover", "block/biome_applicator_bottom"), 
						 new ResourceLocation("evmover", "block/biome_absorber_side"), 
						 new ResourceLocation("evmover", "block/biome_absorber_side"), 
						 new ResourceLocation("evmover", "block/biome_absorber_side"), 
						 new ResourceLocation("evmover", "block/biome_absorber_side"), 
						 new ResourceLocation("evmover", "block/biome_absorber_side")));
		// The applicator has a distinct texture per face, with side2 on east and side on west. The
		// model names biome_absorber and biome_applicator are the block/ parents that
		// ModItemModelProvider points its item models at.
		this.simpleBlock(ModBlocks.BIOME_APPLICATOR.get(), models().cube("biome_applicator",
				 new ResourceLocation("evmover", "block/biome_applicator_bottom"), 
						 new ResourceLocation("evmover", "block/biome_applicator_top"), 
						 new ResourceLocation("evmover", "block/biome_applicator_back"), 
						 new ResourceLocation("evmover", "block/biome_applicator_front"), 
						 new ResourceLocation("evmover", "block/biome_applicator_side2"), 
						 new ResourceLocation("evmover", "block/biome_applicator_side")));
	}
	@Override
	public String m_6055_() {
		return "EnvironmentalMover Blockstates";
	}
}
