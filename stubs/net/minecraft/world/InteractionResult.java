// Stand-in for Minecraft's InteractionResult: not the real code; only what evmover calls.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, PASS }
