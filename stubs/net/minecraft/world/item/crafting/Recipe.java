// Stand-in for Minecraft's Recipe: not the real code; only what evmover calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;

/**
 * Declares fewer members than Minecraft's Recipe, which also has getType, getRemainingItems and
 * isSpecial.
 */
public interface Recipe<C extends Container> {
    boolean m_5818_(C container, Level level);
    ItemStack m_5874_(C container);
    boolean m_8004_(int width, int height);
    ItemStack m_8043_();
    ResourceLocation m_6423_();
    RecipeSerializer<?> m_7707_();
    default NonNullList<Ingredient> m_7527_() { return NonNullList.m_122779_(); }
    default String m_6076_() { return ""; }
    default boolean m_142505_() { NonNullList<Ingredient> l = m_7527_(); return l.isEmpty() || l.stream().filter(i -> !i.m_43947_()).anyMatch(ForgeHooks::hasNoElements); }
}
