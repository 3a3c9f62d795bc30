// Stand-in for Minecraft's LivingEntity: not the real code; only what evmover calls.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public abstract ItemStack m_21120_(InteractionHand hand);
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
    /**
     * Empty here, unlike Minecraft, which starts the arm swing.
     */
    public void m_21190_(InteractionHand hand) {}
}
