// Stand-in for Minecraft's Component: not the real code; only what evmover calls.
package net.minecraft.network.chat;

public interface Component {
    String getString();
}
