// Stand-in for Minecraft's ResourceManager: not the real code; only what evmover calls.
package net.minecraft.server.packs.resources;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    // Stand-in: every data/<ns>/<folder>/**.json, keyed <ns>:<folder>/<path>.json, with its text.
    Map<ResourceLocation, String> listResources(String folder);
}
