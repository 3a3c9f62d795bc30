// Stand-in for Forge's ProjectileImpactEvent: not the real code; only what evmover calls.
package net.minecraftforge.event.entity;

import net.minecraftforge.eventbus.api.Event;

public class ProjectileImpactEvent extends Event {}
