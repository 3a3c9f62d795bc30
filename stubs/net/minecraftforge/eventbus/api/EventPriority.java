// Stand-in for Forge's EventPriority: not the real code; only what evmover calls.
package net.minecraftforge.eventbus.api;

/**
 * Forge also has HIGHEST, HIGH and LOWEST.
 */
public enum EventPriority { NORMAL, LOW }
