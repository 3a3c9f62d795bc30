/*
 * Adds both machine blocks to the block tag held in BlockTags.f_144282_. m_6577_ builds the tag
 * entries, and m_6055_ gives the provider's label.
 */
package com.alsatec.evmover.datagen;

import com.alsatec.evmover.registry.ModBlocks;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBlockTags extends BlockTagsProvider {

    public ModBlockTags(DataGenerator dataGenerator, ExistingFileHelper helper) {
        super(dataGenerator, "evmover", helper);
    }

    protected void m_6577_() {
        m_206424_(BlockTags.f_144282_).m_126582_(ModBlocks.BIOME_APPLICATOR.get()).m_126582_(ModBlocks.BIOME_ABSORBER.get());
    }

    @Override
    public String m_6055_() {
        return "EnvironmentalMover Block Tags";
    }
}
