/*
 * Generates loot tables in which the biome absorber and the biome applicator each drop themselves,
 * with m_6055_ giving the provider's label.
 */
package com.alsatec.evmover.datagen;

import com.alsatec.evmover.registry.ModBlocks;

import net.minecraft.data.DataGenerator;

public class ModBlockLoot extends BaseLootTableProvider {

    public ModBlockLoot(DataGenerator dataGeneratorIn) {
        super(dataGeneratorIn);
    }

    @Override
    protected void addTables() {
        dropSelf(ModBlocks.BIOME_ABSORBER.get());
        dropSelf(ModBlocks.BIOME_APPLICATOR.get());
    }

    @Override
    public String m_6055_() {
        return "EnvironmentalMover Loot Tables";
    }
}
