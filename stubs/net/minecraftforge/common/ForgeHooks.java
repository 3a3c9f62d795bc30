// Stand-in for Forge's ForgeHooks: not the real code; only what evmover calls.
package net.minecraftforge.common;

import net.minecraft.world.item.crafting.Ingredient;

public class ForgeHooks {
    /**
     * Forge also counts a lone placeholder barrier stack as empty.
     */
    public static boolean hasNoElements(Ingredient ingredient) { return ingredient.m_43908_().length == 0; }
}
