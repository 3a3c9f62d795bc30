/*
 * Exercises BiomeGun use by a player: sneaking cycles the mode, a biome container in the off hand
 * sets the gun's biome, and a normal use with a biome set fires a BiomeBubbleProjectile and costs
 * durability scaled by mode and Unbreaking. Before each test, hold() builds a fresh level, a
 * player at (0.5, 64, 0.5) and a new gun in the main hand, so no damage, biome or mode carries
 * over. use() goes through the item's m_7203_, and the player's messages collect in a list that
 * lastMessage reads.
 */
package com.alsatec.evmover.item;

import static org.junit.jupiter.api.Assertions.*;

import com.alsatec.evmover.entities.BiomeBubbleProjectile;
import com.alsatec.evmover.registry.ModItems;
import com.alsatec.evmover.util.BiomeGunSetting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class BiomeGunTest {
	static final Biome JUNGLE = ForgeRegistries.BIOMES.getValue(new ResourceLocation("jungle"));
	ServerLevel level;
	ServerPlayer player;
	ItemStack gun;
	BiomeGun item;

	@BeforeAll
	static void load() {
		Launcher.load();
	}

	@BeforeEach
	void hold() {
		level = new ServerLevel();
		player = new ServerPlayer(level);
		player.m_6034_(0.5, 64, 0.5);
		gun = new ItemStack(ModItems.BIOME_GUN.get());
		item = (BiomeGun) gun.m_41720_();
		player.m_21008_(InteractionHand.MAIN_HAND, gun);
	}

	void use() {
		item.m_7203_(level, player, InteractionHand.MAIN_HAND);
	}

	String lastMessage() {
		return player.messages.get(player.messages.size() - 1).getString();
	}

	@Test
	void sneakUseCyclesTheModes() {
		player.m_20260_(true);
		List<BiomeGunSetting> seen = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			use();
			seen.add(item.getSetting(gun));
		}
		// A fresh gun starts at ONE, as the last test confirms, so four sneak uses step through
		// THREE, FIVE and SEVEN and then wrap back to ONE.
		assertEquals(List.of(BiomeGunSetting.THREE, BiomeGunSetting.FIVE, BiomeGunSetting.SEVEN, BiomeGunSetting.ONE), seen);
		// Sneaking only changes the mode; it spawns no bubble.
		assertTrue(level.entities().stream().noneMatch(e -> e instanceof BiomeBubbleProjectile));
	}

	@Test
	void useWithAContainerInTheOffHandStoresItsBiome() {
		ItemStack container = new ItemStack(ModItems.BIOME_CONTAINER.get());
		((BiomeContainer) container.m_41720_()).setBiomeId(container, JUNGLE);
		player.m_21008_(InteractionHand.OFF_HAND, container);
		use();
		assertSame(JUNGLE, item.getBiome(gun));
		assertEquals("Set Biome to: minecraft:jungle", lastMessage());
		// Setting the biome costs no durability.
		assertEquals(0, gun.m_41773_());
	}

	@Test
	void firingSpawnsABubbleAndCostsDurability() {
		item.setBiome(gun, JUNGLE);
		item.setSetting(gun, BiomeGunSetting.SEVEN);
		use();
		BiomeBubbleProjectile bubble = (BiomeBubbleProjectile) level.entities().get(0);
		// The bubble starts one block above the player's feet: 64 + 1 = 65.
		assertEquals(65, bubble.m_20186_());
		assertSame(JUNGLE, bubble.getBiome());
		assertEquals(BiomeGunSetting.SEVEN, bubble.getMode());
		// A SEVEN shot costs 7 on a gun with no enchantments.
		assertEquals(7, gun.m_41773_());

		// Unbreaking III lowers the cost of a SEVEN shot to 7 - 1.2 * 3, cut to 3.
		CompoundTag unbreaking = new CompoundTag();
		unbreaking.m_128359_("id", "minecraft:unbreaking");
		unbreaking.m_128405_("lvl", 3);
		ListTag enchantments = new ListTag();
		enchantments.add(unbreaking);
		// Writes the enchantment list straight into the stack's tag.
		gun.m_41784_().m_128365_("Enchantments", enchantments);
		use();
		// 7 from the first shot plus the reduced cost of 3 gives 10.
		assertEquals(10, gun.m_41773_());
	}

	@Test
	void useWithoutABiomeSaysHowToSetOne() {
		use();
		assertEquals("No biome set. Left-click with a biome container in the off-hand to set.", lastMessage());
		// Without a biome, nothing is fired and no durability is lost.
		assertTrue(level.entities().isEmpty());
		assertEquals(0, gun.m_41773_());
	}

	@Test
	void tooltipShowsBiomeModeAndArea() {
		item.setBiome(gun, JUNGLE);
		item.setSetting(gun, BiomeGunSetting.FIVE);
		List<Component> lines = new ArrayList<>();
		item.m_7373_(gun, level, lines, null);
		// The mode prints in lower case, and FIVE is described as a large area.
		assertEquals(List.of("Biome: \u00a79minecraft:jungle", "Mode: five", "\u00a78Painting in a(n) large area."),
				lines.stream().map(Component::getString).toList());
	}

	@Test
	void modifiedValueOfReadsBothSpellings() {
		assertEquals(BiomeGunSetting.THREE, BiomeGunSetting.modifiedValueOf("three"));
		assertEquals(BiomeGunSetting.THREE, BiomeGunSetting.modifiedValueOf("THREE"));
		// Names match without regard to case, and an unknown name returns null rather than
		// throwing.
		assertNull(BiomeGunSetting.modifiedValueOf("nine"));
		// Confirms that a fresh gun reads as ONE.
		assertEquals(BiomeGunSetting.ONE, item.getSetting(gun));
	}
}
