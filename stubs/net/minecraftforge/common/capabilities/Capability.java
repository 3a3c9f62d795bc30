// Stand-in for Forge's Capability: not the real code; only what evmover calls.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
