// Stand-in for Minecraft's PreparableReloadListener: not the real code; only what evmover calls.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
    // Stand-in: one synchronous reload over the given resources.
    void reload(ResourceManager manager);
}
