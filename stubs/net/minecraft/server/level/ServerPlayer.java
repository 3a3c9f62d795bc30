// Stand-in for Minecraft's ServerPlayer: not the real code; only what evmover calls.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    // Stand-in: last container id handed out (NetworkHooks.openGui counts on).
    public int containerCounter;
    public ServerPlayer(ServerLevel level) { super(level); }
}
