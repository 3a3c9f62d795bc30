/*
 * Drives BiomeBubbleProjectile in a ServerLevel: its per-step motion, the biome cells it repaints
 * on a block hit in each mode, clipping at the top of the world, discarding without paint on an
 * entity hit, and its save and load round trip. Every bubble comes from bubble(), which fixes the
 * start at (8.5, 66.5, 8.5), gravity at 0.025, drag at 0.012 and the biome at jungle, then hands
 * the bubble to the level so level.tick() moves it.
 */
package com.alsatec.evmover.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.alsatec.evmover.util.BiomeGunSetting;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class BiomeBubbleProjectileTest {
	static final Biome JUNGLE = ForgeRegistries.BIOMES.getValue(new ResourceLocation("jungle"));

	@BeforeAll
	static void load() {
		Launcher.load();
	}

	static BiomeBubbleProjectile bubble(ServerLevel level, double vx, double vy, BiomeGunSetting mode) {
		BiomeBubbleProjectile bubble = new BiomeBubbleProjectile(level, 8.5, 66.5, 8.5, vx, vy, 0, 0.025, 0.012, JUNGLE, mode);
		level.m_7967_(bubble);
		return bubble;
	}

	@Test
	void flightUnderGravityAndDrag() {
		BiomeBubbleProjectile bubble = bubble(new ServerLevel(), 0.5, 0, BiomeGunSetting.ONE);
		bubble.m_8119_();
		// One m_8119_ call: y speed goes from 0 to -0.025 by gravity and x speed loses 0.012, from
		// 0.5 to 0.488. The position then moves by the new speed: 8.5 + 0.488 = 8.988 and 66.5 -
		// 0.025 = 66.475.
		assertEquals(0.488, bubble.m_20184_().m_7096_(), 1e-9);
		assertEquals(-0.025, bubble.m_20184_().m_7098_(), 1e-9);
		assertEquals(8.988, bubble.m_20185_(), 1e-9);
		assertEquals(66.475, bubble.m_20186_(), 1e-9);
	}

	/**
	 * A hit repaints exactly the biome cells that hold a position of the cube of 4v blocks a side
	 * around the hit block, and is discarded.
	 */
	@Test
	void blockHitRepaintsOnlyItsCube() {
		for (BiomeGunSetting mode : new BiomeGunSetting[] {BiomeGunSetting.ONE, BiomeGunSetting.THREE}) {
			ServerLevel level = new ServerLevel();
			BlockPos hit = new BlockPos(8, 64, 8);
			level.m_7731_(hit, Blocks.f_50730_.m_49966_(), 3);
			BiomeBubbleProjectile bubble = bubble(level, 0, -0.5, mode);
			// Runs up to 20 level ticks and stops as soon as m_146910_() reports the bubble gone;
			// the assert below fails if it never hits.
			for (int i = 0; i < 20 && !bubble.m_146910_(); i++) {
				level.tick();
			}
			assertTrue(bubble.m_146910_());
			// r is half the cube side. If getValue() were 1, x would run from -2 to 1, which
			// covers blocks 6 to 9 and cells 6 >> 2 = 1 and 9 >> 2 = 2. That gives two cells per
			// axis and eight in all.
			int r = mode.getValue() * 2;
			Set<BlockPos> cells = new HashSet<>();
			for (int x = -r; x < r; x++)
				for (int y = -r; y < r; y++)
					for (int z = -r; z < r; z++)
						cells.add(new BlockPos((8 + x) >> 2, (64 + y) >> 2, (8 + z) >> 2));
			// Samples one block per 4-block cell over cells -8 to 11 on x and z and 8 to 23 on y,
			// so it also proves that nothing outside the expected set was painted.
			for (int x = -32; x < 48; x += 4)
				for (int y = 32; y < 96; y += 4)
					for (int z = -32; z < 48; z += 4)
						assertEquals(cells.contains(new BlockPos(x >> 2, y >> 2, z >> 2)),
								level.m_204166_(new BlockPos(x, y, z)).m_203565_(Biomes.f_48222_), mode + " at " + x + "," + y + "," + z);
		}
	}

	@Test
	void hitAtTheTopOfTheWorldRepaintsOnlyCellsInside() {
		ServerLevel level = new ServerLevel();
		level.m_7731_(new BlockPos(8, 319, 8), Blocks.f_50730_.m_49966_(), 3);
		BiomeBubbleProjectile bubble = bubble(level, 0, -0.5, BiomeGunSetting.ONE);
		// Moves the bubble above the block at y 319 so that its cube reaches past the top row of
		// the world.
		bubble.m_6034_(8.5, 321.5, 8.5);
		for (int i = 0; i < 20 && !bubble.m_146910_(); i++) {
			level.tick();
		}
		assertTrue(bubble.m_146910_());
		// The cell holding y 317, inside the world, is still painted, so clipping drops only the
		// out-of-range cells and not the whole repaint.
		assertTrue(level.m_204166_(new BlockPos(8, 317, 8)).m_203565_(Biomes.f_48222_));
	}

	@Test
	void entityHitDiscardsWithoutPainting() {
		ServerLevel level = new ServerLevel();
		BiomeBubbleProjectile target = bubble(level, 0, 0, BiomeGunSetting.ONE);
		// The target sits at y 63 with no speed, in the falling bubble's path below its start at
		// 66.5.
		target.m_6034_(8.5, 63, 8.5);
		BiomeBubbleProjectile bubble = bubble(level, 0, -0.5, BiomeGunSetting.ONE);
		bubble.m_8119_();
		bubble.m_8119_();
		bubble.m_8119_();
		bubble.m_8119_();
		assertTrue(bubble.m_146910_());
		// The position at y 64 keeps Biomes.f_48202_, so the entity hit painted nothing.
		assertTrue(level.m_204166_(new BlockPos(8, 64, 8)).m_203565_(Biomes.f_48202_));
	}

	@Test
	void saveAndLoadKeepGravityDragBiomeAndMode() {
		ServerLevel level = new ServerLevel();
		BiomeBubbleProjectile bubble = bubble(level, 0, 0, BiomeGunSetting.FIVE);
		CompoundTag tag = new CompoundTag();
		bubble.m_7380_(tag);
		// Loading into a new bubble and writing again must reproduce the same tag, so every saved
		// field is read back.
		BiomeBubbleProjectile loaded = new BiomeBubbleProjectile(null, level);
		loaded.m_7378_(tag);
		CompoundTag again = new CompoundTag();
		loaded.m_7380_(again);
		assertEquals(tag.toString(), again.toString());
		// assertSame shows that loading yields the registry's jungle instance, not a copy.
		assertSame(JUNGLE, loaded.getBiome());
		assertEquals(BiomeGunSetting.FIVE, loaded.getMode());
		assertEquals(0.025, again.m_128459_("gravity"));
		assertEquals(0.012, again.m_128459_("drag"));
	}
}
