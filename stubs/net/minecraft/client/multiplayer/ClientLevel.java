// Stand-in for Minecraft's ClientLevel: not the real code; only what evmover calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }
}
