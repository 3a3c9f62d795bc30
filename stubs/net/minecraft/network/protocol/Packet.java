// Stand-in for Minecraft's Packet: not the real code; only what evmover calls.
package net.minecraft.network.protocol;

public interface Packet<T> {}
