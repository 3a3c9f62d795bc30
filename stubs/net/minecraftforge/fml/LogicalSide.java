// Stand-in for Forge's LogicalSide: not the real code; only what evmover calls.
package net.minecraftforge.fml;

public enum LogicalSide { CLIENT, SERVER }
