// Stand-in for Minecraft's ConfiguredFeature: not the real code; only what evmover calls.
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<FC, F> {}
