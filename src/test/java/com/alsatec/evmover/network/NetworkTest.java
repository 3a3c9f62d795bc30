/*
 * Follows the paths that carry biome data between server and client: a server tick reports the
 * biome under the player to ModEvents.selectedBiome, a ChangeBiomePacket repaints a client cell,
 * and the render overlay prints details of the selected biome. The overlay tests set
 * ModEvents.selectedBiome directly and read the lines drawn into a PoseStack, so that static field
 * is state shared by these tests.
 */
package com.alsatec.evmover.network;

import static org.junit.jupiter.api.Assertions.*;

import com.alsatec.evmover.events.ModEvents;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class NetworkTest {

    @BeforeAll
    static void load() {
        Launcher.load();
    }

    @Test
    void playerTickSendsTheBiomeAtThePlayerToTheClient() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5, 64, 0.5);
        level.m_7967_(player);
        // Cleared first, so the assert below proves that the tick wrote it.
        ModEvents.selectedBiome = null;
        level.tick();
        // A fresh ServerLevel reports plains at the player's position.
        assertEquals("minecraft:plains", ModEvents.selectedBiome);
    }

    @Test
    void changeBiomePacketRepaintsTheClientCell() {
        BlockPos pos = new BlockPos(-37, 70, 101);
        // Sent with the player target and a null supplier; the client level still picks it up
        // here.
        NetworkManager.INSTANCE.send(PacketDistributor.PLAYER.with(() -> null),
                new ChangeBiomePacket(pos, ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("mushroom_fields"))));
        assertTrue(Minecraft.m_91087_().f_91073_.m_204166_(pos).m_203565_(Biomes.f_48215_));
        // Only one 4-block cell changes: -37 >> 2 is -10 while -33 >> 2 is -9, so the block four
        // along x lies in the next cell and keeps Biomes.f_48202_.
        assertTrue(Minecraft.m_91087_().f_91073_.m_204166_(pos.m_142082_(4, 0, 0)).m_203565_(Biomes.f_48202_));
    }

    /**
     * Sets the selected biome, posts one overlay event of the given type and returns what it drew.
     */
    static List<String> overlay(String biome, RenderGameOverlayEvent.ElementType type) {
        ModEvents.selectedBiome = biome;
        PoseStack stack = new PoseStack();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(stack, type));
        return stack.lines;
    }

    @Test
    void overlayDrawsTheSelectedBiomeWithItsSpawnShares() {
        MobSpawnSettings mobs = new MobSpawnSettings(Map.of(MobCategory.MONSTER, List.of(
                new MobSpawnSettings.SpawnerData(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("evmover", "biome_bubble")), 100, 1, 1),
                new MobSpawnSettings.SpawnerData(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("evmover", "biome_bubble")), 95, 1, 1),
                new MobSpawnSettings.SpawnerData(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("evmover", "biome_bubble")), 5, 1, 1))));
        // The fog colour 0xabcdef and temperature -0.5 are distinct values, so the overlay's
        // "abcdef" and "-0.5" text can be matched.
        Biome spooky = new Biome(Biome.Precipitation.SNOW, Biome.BiomeCategory.ICY, -0.5f, 0.9f, 0xabcdef, 2, 3, 4, 5, mobs);
        ForgeRegistries.BIOMES.register(spooky.setRegistryName("evtest:spooky"));

        String lines = String.join("\n", overlay("evtest:spooky", RenderGameOverlayEvent.ElementType.ALL));
        // Each spawn share is its weight over the category total: 100, 95 and 5 sum to 200, giving
        // 50.00%, 47.50% and 2.50%.
        for (String part : List.of("evtest:spooky", "Base Temperature: -0.5", "Fog: abcdef", "Precipitation: SNOW", "Category: icy",
                "Humid?: true", "-evmover:biome_bubble", "50.00%", "47.50%", "2.50%")) {
            assertTrue(lines.contains(part), part + " in\n" + lines);
        }
        // Only the ALL element type draws; TEXT yields nothing.
        assertEquals(List.of(), overlay("evtest:spooky", RenderGameOverlayEvent.ElementType.TEXT));
        // An id with no registered biome draws nothing.
        assertEquals(List.of(), overlay("evtest:unknown", RenderGameOverlayEvent.ElementType.ALL));
    }
}
