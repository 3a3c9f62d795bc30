// Stand-in for Minecraft's Type (DataFixerUpper): not the real code; only what evmover calls.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
