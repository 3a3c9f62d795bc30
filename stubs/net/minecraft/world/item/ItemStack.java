// Stand-in for Minecraft's ItemStack: not the real code; only what evmover calls.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

// Damage lives in the tag under "Damage", as Minecraft keeps it.
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
    public static ItemStack m_41712_(CompoundTag nbt) {
        ItemStack s = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.m_128461_("id"))), nbt.m_128451_("Count"));
        if (nbt.m_128425_("tag", 10)) s.tag = nbt.m_128469_("tag").m_6426_();
        return s.m_41619_() ? f_41583_ : s;
    }
    public CompoundTag m_41739_(CompoundTag nbt) {
        nbt.m_128359_("id", String.valueOf(m_41720_().getRegistryName()));
        // Count is written as an int here, where Minecraft writes it as a byte.
        nbt.m_128405_("Count", count);
        if (tag != null) nbt.m_128365_("tag", tag.m_6426_());
        return nbt;
    }
    public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_150930_(Item i) { return m_41720_() == i; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int c) { count = c; }
    public void m_41769_(int n) { count += n; }
    public void m_41774_(int n) { count -= n; }
    public ItemStack m_41620_(int n) { int i = Math.min(n, count); ItemStack s = m_41777_(); s.m_41764_(i); m_41774_(i); return s; }
    public int m_41741_() { return m_41720_().m_41459_(); }
    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); }
    public CompoundTag m_41783_() { return tag; }
    public void m_41751_(CompoundTag t) { tag = t; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public int m_41776_() { return m_41720_().m_41462_(); }
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
    /**
     * Ignores the Unbreakable tag that Minecraft checks, so such stacks still take damage here.
     */
    public boolean m_41763_() { return !m_41619_() && item.isDamageable(this); }
    public boolean m_41768_() { return m_41763_() && m_41773_() > 0; }
    // Stand-in: plain, without Unbreaking's random saving.
    public boolean m_41629_(int amount, Random random, ServerPlayer player) {
        if (!m_41763_()) return false;
        m_41721_(m_41773_() + amount);
        return m_41773_() >= m_41776_();
    }
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Creative players are not spared here, unlike Minecraft, and no item-broken statistic is
        // awarded.
        if (entity.f_19853_.f_46443_ || !m_41629_(amount, entity.f_19853_.f_46441_, entity instanceof ServerPlayer p ? p : null)) return;
        onBroken.accept(entity);
        m_41774_(1);
        m_41721_(0);
    }
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack s = new ItemStack(item, count);
        if (tag != null) s.tag = tag.m_6426_();
        return s;
    }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
