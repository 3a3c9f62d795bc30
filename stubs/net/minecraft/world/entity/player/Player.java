// Stand-in for Minecraft's Player: not the real code; only what evmover calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    // Stand-in: the chat messages sent to this player, for callers to read.
    public final List<Component> messages = new ArrayList<>();
    protected Player(Level level) { super(null, level); }
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    /**
     * Only fires Forge's tick events, without the movement and updates that Minecraft's player
     * tick does between them.
     */
    public void m_8119_() { ForgeEventFactory.onPlayerPreTick(this); ForgeEventFactory.onPlayerPostTick(this); }
    public Inventory m_150109_() { return inventory; }
    public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(hand == InteractionHand.MAIN_HAND ? inventory.f_35977_ : Inventory.SLOT_OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.m_6836_(hand == InteractionHand.MAIN_HAND ? inventory.f_35977_ : Inventory.SLOT_OFFHAND, stack); }
    /**
     * Same size in every pose here, unlike Minecraft, where crouching or sleeping changes it.
     */
    public EntityDimensions m_6972_(Pose pose) { return EntityDimensions.m_20395_(0.6F, 1.8F); }
    public void m_6352_(Component message, UUID sender) { messages.add(message); }
}
