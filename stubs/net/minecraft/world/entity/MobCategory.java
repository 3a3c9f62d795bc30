// Stand-in for Minecraft's MobCategory: not the real code; only what evmover calls.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, MISC }
