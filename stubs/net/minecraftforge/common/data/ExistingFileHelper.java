// Stand-in for Forge's ExistingFileHelper: not the real code; only what evmover calls.
package net.minecraftforge.common.data;

public class ExistingFileHelper {}
