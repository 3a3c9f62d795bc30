// Stand-in for Forge's BiomeLoadingEvent: not the real code; only what evmover calls.
package net.minecraftforge.event.world;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
    private final ResourceLocation name;
    public BiomeLoadingEvent(ResourceLocation name) { this.name = name; }
    public ResourceLocation getName() { return name; }
}
