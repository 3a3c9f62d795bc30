// Stand-in for Minecraft's Pose: not the real code; only what evmover calls.
package net.minecraft.world.entity;

public enum Pose { STANDING }
