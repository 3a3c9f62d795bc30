// Stand-in for Minecraft's Ingredient: not the real code; only what evmover calls.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.item.ItemStack;

// Stand-in: a list of stacks, matched by item only (as vanilla's item ingredient).
public class Ingredient implements Predicate<ItemStack> {
    /**
     * Holds only concrete stacks, whereas Minecraft's Ingredient can also hold item tags, which
     * this stub cannot express.
     */
    private final ItemStack[] items;
    private Ingredient(ItemStack[] items) { this.items = items; }
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemStack::new).filter(s -> !s.m_41619_()).toArray(ItemStack[]::new)); }
    public static Ingredient m_43927_(ItemStack... stacks) { return new Ingredient(Arrays.stream(stacks).filter(s -> !s.m_41619_()).map(ItemStack::m_41777_).toArray(ItemStack[]::new)); }
    public ItemStack[] m_43908_() { return items; }
    public boolean m_43947_() { return items.length == 0; }
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (items.length == 0) return stack.m_41619_();
        return Arrays.stream(items).anyMatch(s -> s.m_150930_(stack.m_41720_()));
    }
    public void m_43923_(FriendlyByteBuf buf) { buf.m_130130_(items.length); for (ItemStack s : items) buf.m_130055_(s); }
    public static Ingredient m_43940_(FriendlyByteBuf buf) { ItemStack[] a = new ItemStack[buf.m_130242_()]; for (int i = 0; i < a.length; i++) a[i] = buf.m_130267_(); return new Ingredient(a); }
}
