// Stand-in for Forge's FMLJavaModLoadingContext: not the real code; only what evmover calls.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    // Stand-in: the launcher sets the context of the mod it is constructing.
    public static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus;
    public FMLJavaModLoadingContext(IEventBus modEventBus) { this.modEventBus = modEventBus; }
    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modEventBus; }
}
