// Stand-in for Minecraft's RegistryAccess: not the real code; only what evmover calls.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistries;

// Stand-in: the biome registry is ForgeRegistries.BIOMES (same holders); `new RegistryAccess() {}` is a level's access.
public interface RegistryAccess {
    default <E> Optional<? extends Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
        return Optional.ofNullable((Object) key == Registry.f_122885_ ? (Registry<E>) (Object) ForgeRegistries.BIOMES : null);
    }
}
