/*
 * Ties biome inspection to Forge events: on the server, each player tick sends that player's
 * current biome name to that player in a SendBiomeInfoPacket. On the client, the overlay event
 * draws details of the biome named in selectedBiome. The static selectedBiome string is the only
 * link between the two paths here, and this class reads it but never writes it. Drawing takes two
 * steps: constructing DeepBiomeInfo copies a biome's properties into static fields, then
 * DeepBiomeInfo.displayInfo reads those fields.
 */
package com.alsatec.evmover.events;

import com.alsatec.evmover.datagen.BiomeInfoReloadListener;
import com.alsatec.evmover.datagen.PostBiomeInfoHandler;
import com.alsatec.evmover.network.NetworkManager;
import com.alsatec.evmover.network.SendBiomeInfoPacket;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "evmover")
public class ModEvents {
	/**
	 * Registry name of the biome to show. A null value draws nothing, and any other value is
	 * parsed with new ResourceLocation on each overlay event, so it must be a string that
	 * constructor accepts.
	 */
	public static String selectedBiome;
	
	/**
	 * Runs at LOW priority for every biome loading event, so PostBiomeInfoHandler.register is
	 * called once per biome loaded, not once overall.
	 */
	@SubscribeEvent(priority = EventPriority.LOW)
	public static void registerBiomeInfos(BiomeLoadingEvent e) {
		PostBiomeInfoHandler.register();
	}
	
	@SubscribeEvent
	public static void registerServerResources(AddReloadListenerEvent e){
		// Each time the event fires, a fresh BiomeInfoReloadListener is added, so every reload
		// gets its own listener instance.
		e.addListener(new BiomeInfoReloadListener());
	}
	
	/**
	 * There is no phase check, so this runs for both the START and END phase of every player tick
	 * and sends a packet each time the branches below pass.
	 */
	@SubscribeEvent
	public static void onPlayerEnterBiome(TickEvent.PlayerTickEvent e) {
		Player p = e.player;
		Level l = p.f_19853_;
		BlockPos pos = p.m_20097_();
		// Nothing is sent unless f_46443_ is false; the lambda below casts p to ServerPlayer,
		// which only holds for players on the server side.
		if(!l.f_46443_) {
			// m_204166_ is called twice: once for the null check, and again for the value whose
			// registry name string becomes the packet payload.
			if(l.m_204166_(pos) != null) {
				SendBiomeInfoPacket msg = new SendBiomeInfoPacket(l.m_204166_(pos).m_203334_().getRegistryName().toString());
				NetworkManager.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) p), msg);
			}
		}
	}
	
	@SubscribeEvent
	public static void displayBiomeInfo(RenderGameOverlayEvent e) {
		// Only the ALL element type draws, so the info is rendered once per overlay pass rather
		// than once per element.
		if(e.getType() != RenderGameOverlayEvent.ElementType.ALL) {
			return;
		}else {
			if(selectedBiome != null) {
				if(ForgeRegistries.BIOMES.getValue(new ResourceLocation(selectedBiome)) != null) {
					Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(selectedBiome));
					// Optional.get throws if the registry returns no holder for the biome just
					// looked up.
					Holder<Biome> hb = ForgeRegistries.BIOMES.getHolder(biome).get();
					// The instance is discarded, because the constructor only overwrites the
					// static fields. It must run before displayInfo, or id would still be null
					// there on the first frame.
					new DeepBiomeInfo(hb);
					DeepBiomeInfo.displayInfo(e);
				}
			}
		}
	}
	
	/**
	 * Holds one biome snapshot in static fields, so all instances share them and each construction
	 * replaces what the previous one stored.
	 */
	public static class DeepBiomeInfo{
		private static ResourceLocation id;
		private static float baseTemp;
		private static float downfall;
		private static int fogColor;
		private static int foliageColor;
		private static int skyColor;
		private static int waterColor;
		private static int waterFogColor;
		private static Biome.Precipitation precipitation;
		private static Biome.BiomeCategory category;
		private static boolean isHumid;
		private static MobSpawnSettings mobSettings;
		private static List<HolderSet<PlacedFeature>> features;
		private static List<ConfiguredFeature<?, ?>> flowers;
		
		public DeepBiomeInfo(Holder<Biome> b) {
			Biome biome = b.m_203334_();
			id = biome.getRegistryName();
			baseTemp = biome.m_47554_();
			downfall = biome.m_47548_();
			fogColor = biome.m_47539_();
			foliageColor = biome.m_47542_();
			skyColor = biome.m_47463_();
			waterColor = biome.m_47560_();
			waterFogColor = biome.m_47561_();
			precipitation = biome.m_47530_(); 
			category = Biome.m_204183_(b);
			isHumid = biome.m_47533_();
			mobSettings = biome.m_47518_();
			features = biome.m_47536_().m_47818_();
			flowers = biome.m_47536_().m_47815_();
		}
		
		/**
		 * Draws the snapshot with the pose scaled to 0.75, with rows 10 units apart in scaled
		 * space. Each colour row is drawn in its own colour; for example, a fogColor of 0xc0d8ff
		 * prints "Fog: c0d8ff" in that colour.
		 */
		public static void displayInfo(RenderGameOverlayEvent e) {
			if(e.getType() == RenderGameOverlayEvent.ElementType.ALL) {
				e.getMatrixStack().m_85841_(0.75f, 0.75f, 0.75f);
				Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), id.toString(), 0, 0, Color.WHITE.getRGB());
				Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "Base Temperature: " + baseTemp, 0, 10, Color.WHITE.getRGB());
				Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "Downfall: " + downfall, 0, 20, Color.WHITE.getRGB());
				Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "Fog: " + Integer.toHexString(fogColor), 0, 30, fogColor);
				Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "Foliage: " + Integer.toHexString(foliageColor), 0, 40, foliageColor);
				Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "Sky: " + Integer.toHexString(skyColor), 0, 50, skyColor);
				Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "Water: " + Integer.toHexString(waterColor), 0, 60, waterColor);
				Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "Water Fog: " + Integer.toHexString(waterFogColor), 0, 70, waterFogColor);
				Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "Precipitation: " + precipitation, 0, 80, Color.WHITE.getRGB());
				Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "Category: " + category.m_47645_(), 0, 90, Color.WHITE.getRGB());
				Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "Humid?: " + isHumid, 0, 100, isHumid ? Color.RED.getRGB() : Color.BLUE.getRGB());
				Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "Mob Settings: ", 0, 110, Color.WHITE.getRGB());
				int monsterCount = 0;
				int total = 0;
				// The first pass sums m_146281_ over every MONSTER entry so the second pass can
				// print each entry's share: with values 100, 95 and 5 the total is 200, and the
				// first row reads 50.00%. An empty list leaves total at 0, but then no row is
				// drawn and nothing is divided.
				for(MobSpawnSettings.SpawnerData msp : mobSettings.m_151798_(MobCategory.MONSTER).m_146338_()) {
					total += msp.m_142631_().m_146281_();
				}
				for(MobSpawnSettings.SpawnerData msp : mobSettings.m_151798_(MobCategory.MONSTER).m_146338_()) {
					// Monster names fill the left column from y 120, with their percentage at x
					// 150, one row per entry counted by monsterCount.
					Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "-" + msp.f_48404_.getRegistryName(), 0, 120 + monsterCount * 10, Color.ORANGE.getRGB());
					Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), String.format("%.2f", ((float)msp.m_142631_().m_146281_() / total) * 100.0f) + "%", 150, 120 + monsterCount * 10, Color.RED.getRGB());
					monsterCount++;
				}
				int creatureCount = 0;
				int creatureTotal = 0;
				// CREATURE entries use the same two-pass share calculation, drawn in a second
				// column at x 190 and 300 from the same y 120.
				for(MobSpawnSettings.SpawnerData msp : mobSettings.m_151798_(MobCategory.CREATURE).m_146338_()) {
					creatureTotal += msp.m_142631_().m_146281_();
				}
				for(MobSpawnSettings.SpawnerData msp : mobSettings.m_151798_(MobCategory.CREATURE).m_146338_()) {
					Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "-" + msp.f_48404_.getRegistryName(), 190, 120 + creatureCount * 10, Color.ORANGE.getRGB());
					Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), String.format("%.2f", ((float)msp.m_142631_().m_146281_() / creatureTotal) * 100.0f) + "%", 300, 120 + creatureCount * 10, Color.RED.getRGB());
					creatureCount++;
				}
				// These headings are placed from monsterCount alone: with 3 monster rows at 120,
				// 130 and 140, this heading lands at 160, leaving one empty row.
				Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "Spawnable Features: ", 0, 130 + monsterCount * 10, Color.WHITE.getRGB());
				Minecraft.m_91087_().f_91062_.m_92883_(e.getMatrixStack(), "Spawnable Flowers: ", 0, 140 + monsterCount * 10, Color.WHITE.getRGB());
				// Undo the 0.75 scale applied above
				e.getMatrixStack().m_85841_(4f/3f, 4f/3f, 4f/3f);
			}
		}
	}
}
