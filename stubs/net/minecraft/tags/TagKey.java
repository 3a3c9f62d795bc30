// Stand-in for Minecraft's TagKey: not the real code; only what evmover calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/**
 * Carries no registry, so equal locations give equal keys across registries, unlike Minecraft's.
 */
public record TagKey<T>(ResourceLocation location) {}
