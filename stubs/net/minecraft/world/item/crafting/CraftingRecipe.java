// Stand-in for Minecraft's CraftingRecipe: not the real code; only what evmover calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.inventory.CraftingContainer;

public interface CraftingRecipe extends Recipe<CraftingContainer> {}
