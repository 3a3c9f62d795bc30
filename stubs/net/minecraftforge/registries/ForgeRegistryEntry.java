// Stand-in for Forge's ForgeRegistryEntry: not the real code; only what evmover calls.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        registryName = name;
        return (V) this;
    }
    /**
     * A name with no namespace gets minecraft here, whereas Forge gives it the loading mod's.
     */
    public final V setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }
    public final ResourceLocation getRegistryName() { return registryName; }
}
