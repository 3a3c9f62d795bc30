// Stand-in for Forge's ForgeRegistry: not the real code; only what evmover calls.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

// One Holder per entry, made when the entry is registered and handed out everywhere.
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> extends Registry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, Holder.Reference<V>> byName = new LinkedHashMap<>();
    private final Map<V, Holder.Reference<V>> byValue = new IdentityHashMap<>();
    ForgeRegistry(ResourceKey<Registry<V>> key, ResourceLocation defaultKey) { this.key = key; this.defaultKey = defaultKey; }
    public void register(V value) {
        ResourceLocation name = Objects.requireNonNull(value.getRegistryName(), "Can't use a null-name for the registry");
        Holder.Reference<V> h = new Holder.Reference<>(ResourceKey.m_135785_(key, name), value);
        // A second value under one name silently replaces the first here, whereas Forge rejects it
        // unless overrides are allowed.
        Holder.Reference<V> old = byName.put(name, h);
        if (old != null) byValue.remove(old.m_203334_());
        byValue.put(value, h);
    }
    public boolean containsKey(ResourceLocation name) { return byName.containsKey(name); }
    // As Forge: items and blocks fall back to air, other registries give null.
    public V getValue(ResourceLocation name) {
        Holder.Reference<V> h = byName.containsKey(name) ? byName.get(name) : defaultKey == null ? null : byName.get(defaultKey);
        return h == null ? null : h.m_203334_();
    }
    public ResourceLocation getKey(V value) { return byValue.containsKey(value) ? value.getRegistryName() : defaultKey; }
    public Optional<ResourceKey<V>> getResourceKey(V value) { return getHolder(value).flatMap(Holder::m_203543_); }
    public Collection<V> getValues() { return byName.values().stream().map(Holder::m_203334_).toList(); }
    public Optional<Holder<V>> getHolder(ResourceKey<V> k) { return getHolder(k.m_135782_()); }
    public Optional<Holder<V>> getHolder(ResourceLocation name) { return Optional.ofNullable(byName.get(name)); }
    public Optional<Holder<V>> getHolder(V value) { return Optional.ofNullable(byValue.get(value)); }
    public Holder<V> m_206081_(ResourceKey<V> k) { return getHolder(k).orElseThrow(() -> new IllegalStateException("Missing key in " + key + ": " + k)); }
}
