// Stand-in for Minecraft's ShaderInstance: not the real code; only what evmover calls.
package net.minecraft.client.renderer;

public class ShaderInstance {}
