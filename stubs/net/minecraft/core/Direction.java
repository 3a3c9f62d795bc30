// Stand-in for Minecraft's Direction: not the real code; only what evmover calls.
package net.minecraft.core;

public enum Direction {}
