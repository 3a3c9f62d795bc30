// Stand-in for Minecraft's AbstractContainerMenu: not the real code; only what evmover calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    // Stand-in: public so NetworkHooks can copy the values to the client menu.
    public final List<DataSlot> dataSlots = new ArrayList<>();
    private final MenuType<?> menuType;
    /**
     * The container id is dropped in this stub, unlike Minecraft, which keeps it on the menu.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> m_6772_() { return menuType; }
    /**
     * Unlike Minecraft, the slot is not given its index in the menu's slot list.
     */
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
    protected DataSlot m_38895_(DataSlot slot) { dataSlots.add(slot); return slot; }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60734_() == block
                && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
    }
    // Fills slots already holding the same item first, then the first empty slot that accepts it.
    protected boolean m_38903_(ItemStack stack, int from, int to, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < to - from && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? to - 1 - n : from + n);
                ItemStack in = slot.m_7993_();
                int max = slot.m_5866_(stack);
                if (pass == 0 && !in.m_41619_() && ItemStack.m_150942_(stack, in) && in.m_41613_() < max) {
                    int add = Math.min(stack.m_41613_(), max - in.m_41613_());
                    in.m_41769_(add);
                    stack.m_41774_(add);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && in.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), max)));
                    slot.m_6654_();
                    return true;
                }
            }
        }
        return moved;
    }
}
