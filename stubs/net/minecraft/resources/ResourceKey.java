// Stand-in for Minecraft's ResourceKey: not the real code; only what evmover calls.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;

// Keys are interned, so equal keys are the same object.
public class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private final ResourceLocation registryName, location;
    private ResourceKey(ResourceLocation registryName, ResourceLocation location) { this.registryName = registryName; this.location = location; }
    private static <T> ResourceKey<T> create(ResourceLocation registry, ResourceLocation location) { return (ResourceKey<T>) VALUES.computeIfAbsent(registry + " " + location, s -> new ResourceKey<>(registry, location)); }
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return create(registry.location, location); }
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation registryName) { return create(new ResourceLocation("root"), registryName); }
    public ResourceLocation m_135782_() { return location; }
    // Forge's addition: the name of the registry this key belongs to.
    public ResourceLocation getRegistryName() { return registryName; }
    public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
