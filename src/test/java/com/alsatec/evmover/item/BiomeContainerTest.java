/*
 * Checks how BiomeContainer reads a stack's "id" tag: the colour per tint layer through the
 * registered item colours, the fallback for an unknown biome, the tooltip line and getClientInfo.
 * filled() writes the biome id straight into the tag and sets four colour overrides, 1 to 4, so
 * each layer's result can be told apart.
 */
package com.alsatec.evmover.item;

import static org.junit.jupiter.api.Assertions.*;

import com.alsatec.evmover.registry.ModItems;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class BiomeContainerTest {
	static BiomeContainer item;

	@BeforeAll
	static void load() {
		Launcher.load();
		item = (BiomeContainer) ModItems.BIOME_CONTAINER.get();
	}

	static ItemStack filled(String biome) {
		ItemStack stack = new ItemStack(item);
		stack.m_41784_().m_128359_("id", biome);
		item.overrideWaterColor(stack, 1);
		item.overrideFoliageColor(stack, 2);
		item.overrideFogColor(stack, 3);
		item.overrideSkyColor(stack, 4);
		return stack;
	}

	@Test
	void tintPerLayerThroughTheRegisteredItemColour() {
		ItemStack stack = filled("minecraft:swamp");
		List<Integer> tints = new ArrayList<>();
		for (int tint = 0; tint < 5; tint++) {
			tints.add(Minecraft.m_91087_().getItemColors().m_92676_(stack, tint));
		}
		// Layers 0 to 3 return the water, foliage, fog and sky overrides in that order; layer 4
		// has no override and gives white.
		assertEquals(List.of(1, 2, 3, 4, Color.WHITE.getRGB()), tints);
		// With a biome id that is not registered, layer 1 gives white despite its override of 2.
		assertEquals(Color.WHITE.getRGB(), item.getColor(filled("evtest:gone"), 1));
	}

	@Test
	void tooltipAndClientInfo() {
		List<Component> lines = new ArrayList<>();
		item.m_7373_(filled("minecraft:swamp"), null, lines, null);
		// getString keeps the section-sign colour code in front of the id.
		assertEquals("Contained Biome: \u00a79minecraft:swamp", lines.get(lines.size() - 1).getString());
		assertNotNull(item.getClientInfo(filled("minecraft:swamp")));
		// getClientInfo rejects a stack that has no biome id.
		assertThrows(IllegalArgumentException.class, () -> item.getClientInfo(new ItemStack(item)));
	}
}
