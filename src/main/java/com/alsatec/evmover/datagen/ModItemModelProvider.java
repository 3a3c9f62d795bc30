/*
 * Generates item model JSON for the mod's items. Block items inherit the block models produced by
 * ModBlockStates, and plain items use basicItem. The biome container gets four stacked texture
 * layers, and the biome gun gets custom hand transforms.
 */
package com.alsatec.evmover.datagen;

import com.alsatec.evmover.registry.ModBlocks;
import com.alsatec.evmover.registry.ModItems;

import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {

	public ModItemModelProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
		super(generator, "evmover", existingFileHelper);
	}

	@Override
	protected void registerModels() {
		// The parent locations must match the model names written by ModBlockStates, or these item
		// models point at files that are not generated.
		this.withExistingParent(ModBlocks.BIOME_ABSORBER.get().getRegistryName().m_135815_(), new ResourceLocation("evmover", "block/biome_absorber"));
		this.withExistingParent(ModBlocks.BIOME_APPLICATOR.get().getRegistryName().m_135815_(), new ResourceLocation("evmover", "block/biome_applicator"));
		this.basicItem(ModItems.EMPTY_BIOME_CONTAINER.get());
		// layer0 to layer3 stack the four overlay textures on the item/generated parent and are
		// drawn in layer order.
		this.getBuilder(ModItems.BIOME_CONTAINER.get().toString()).parent(new ModelFile.UncheckedModelFile("item/generated")).texture("layer0", new ResourceLocation("evmover", "item/biome_container_overlay1")).texture("layer1", new ResourceLocation("evmover", "item/biome_container_overlay2")).texture("layer2", new ResourceLocation("evmover", "item/biome_container_overlay3")).texture("layer3", new ResourceLocation("evmover", "item/biome_container_overlay4"));
		// Left and right hands mirror each other with Y rotations of 90 and -90. Third person
		// scales to 0.55 and first person to 0.68 on every axis.
		this.basicItem(ModItems.BIOME_GUN.get()).transforms()
        .transform(ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND)
           .rotation(0, -90, 0).scale(0.55f, 0.55f, 0.55f).end()
        .transform(ItemTransforms.TransformType.THIRD_PERSON_LEFT_HAND)
           .rotation(0, 90, 0).scale(0.55f, 0.55f, 0.55f).end()
        .transform(ItemTransforms.TransformType.FIRST_PERSON_RIGHT_HAND)
            .rotation(0, -90, 0).scale(0.68f, 0.68f, 0.68f).end()
        .transform(ItemTransforms.TransformType.FIRST_PERSON_LEFT_HAND)
         .rotation(0, 90, 0).scale(0.68f, 0.68f, 0.68f).end();
		// Built from a literal model name with one texture layer, not from a registered item.
		this.getBuilder("evmover:temp_book").parent(new ModelFile.UncheckedModelFile("item/generated")).texture("layer0", new ResourceLocation("evmover", "item/temp_book"));
		this.basicItem(ModItems.TERRASTAR.get());
	}
	
	@Override
	public String m_6055_() {
		return "EnvironmentalMover Item Models";
	}

}
