// Stand-in for Minecraft's Container: not the real code; only what evmover calls.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    ItemStack m_8020_(int slot);
    void m_6836_(int slot, ItemStack stack);
    /**
     * Empty by default here; Minecraft's Container declares it abstract, so each container must
     * supply it.
     */
    default void m_6596_() {}
}
