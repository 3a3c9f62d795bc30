// Stand-in for Forge's BiomeLoadingEvent: not the real code; only what evmover calls.
package net.minecraftforge.event.world;

import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {}
