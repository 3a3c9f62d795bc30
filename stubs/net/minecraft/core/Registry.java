// Stand-in for Minecraft's Registry: not the real code; only what evmover calls.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.world.level.biome.Biome;

// The stand-in's registries are Forge's (ForgeRegistry extends this).
public abstract class Registry<T> {
    public static final ResourceKey<Registry<Biome>> f_122885_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/biome"));
    public abstract Holder<T> m_206081_(ResourceKey<T> key);
}
