/*
 * Hooks into Forge's GatherDataEvent on the mod event bus and registers this mod's data providers
 * with the event's generator. Server-side data (recipes, loot tables, biome infos and block tags)
 * is added only when the event includes server output. Block states, item models and the en_us
 * language file are added only when it includes client output.
 */
package com.alsatec.evmover.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;

@Mod.EventBusSubscriber(modid = "evmover", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
   
   @SubscribeEvent
   public static void gatherData(GatherDataEvent evt)
   {
       DataGenerator dataGenerator = evt.getGenerator();
       if(evt.includeServer())
       {
           dataGenerator.m_123914_(new ModRecipes(dataGenerator));
           dataGenerator.m_123914_(new ModBlockLoot(dataGenerator));
           dataGenerator.m_123914_(new BiomeInfoGenerator(dataGenerator));
           dataGenerator.m_123914_(new ModBlockTags(dataGenerator, evt.getExistingFileHelper()));
       }
       if (evt.includeClient()) {
           dataGenerator.m_123914_(new ModBlockStates(dataGenerator, evt.getExistingFileHelper()));
           dataGenerator.m_123914_(new ModItemModelProvider(dataGenerator, evt.getExistingFileHelper()));
           dataGenerator.m_123914_(new ModLanguageProvider(dataGenerator, "en_us"));
       }
   }
}
