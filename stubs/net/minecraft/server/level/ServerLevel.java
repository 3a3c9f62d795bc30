// Stand-in for Minecraft's ServerLevel: not the real code; only what evmover calls.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
}
