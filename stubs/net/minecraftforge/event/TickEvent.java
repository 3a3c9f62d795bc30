// Stand-in for Forge's TickEvent: not the real code; only what evmover calls.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public static class PlayerTickEvent extends TickEvent {
        public final Player player;
        public PlayerTickEvent(Player player) { this.player = player; }
    }
}
