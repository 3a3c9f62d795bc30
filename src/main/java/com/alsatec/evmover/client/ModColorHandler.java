/*
 * Attaches a tint source to the biome container item only, which is why casting the stack's item
 * to BiomeContainer before delegating to getColor holds.
 */
package com.alsatec.evmover.client;

import com.alsatec.evmover.item.BiomeContainer;
import com.alsatec.evmover.registry.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemColors;

public class ModColorHandler {

    public static void registerColors() {
        ItemColors itemColors = Minecraft.m_91087_().getItemColors();
        itemColors.m_92689_((stack, tintIndex) -> ((BiomeContainer) stack.m_41720_()).getColor(stack, tintIndex), ModItems.BIOME_CONTAINER.get());
    }
}
