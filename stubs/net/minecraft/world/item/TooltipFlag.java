// Stand-in for Minecraft's TooltipFlag: not the real code; only what evmover calls.
package net.minecraft.world.item;

public interface TooltipFlag {}
