// Stand-in for Minecraft's PlacedFeature: not the real code; only what evmover calls.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {}
