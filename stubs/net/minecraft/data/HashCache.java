// Stand-in for Minecraft's HashCache: not the real code; only what evmover calls.
package net.minecraft.data;

/**
 * Holds nothing in this stub, unlike Minecraft's, which records output hashes so unchanged files
 * are skipped.
 */
public class HashCache {}
