// Stand-in for Minecraft's Rarity: not the real code; only what evmover calls.
package net.minecraft.world.item;

public enum Rarity { EPIC }
