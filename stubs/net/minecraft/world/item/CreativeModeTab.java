// Stand-in for Minecraft's CreativeModeTab: not the real code; only what evmover calls.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.*;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
    // Stand-in: every tab made, in order (the launcher fills each, as the client does when a tab opens).
    public static final List<CreativeModeTab> TABS = new ArrayList<>();
    private final String label;
    public CreativeModeTab(String label) { this.label = label; TABS.add(this); }
    public abstract ItemStack m_6976_();
    public Component m_40786_() { return new TranslatableComponent("itemGroup." + label); }
    public String m_40783_() { return label; }
    public void m_6151_(NonNullList<ItemStack> items) { for (Item item : ForgeRegistries.ITEMS.getValues()) item.m_6787_(this, items); }
}
