// Stand-in for Forge's DeferredRegister: not the real code; only what evmover calls.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T extends IForgeRegistryEntry<T>> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B extends IForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    /**
     * Each call makes a new key, so a repeated name is kept twice, where Forge throws on a
     * duplicate registration.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(ro, sup);
        return ro;
    }
    public void register(IEventBus bus) { bus.register(new EventDispatcher(this)); }
    private void addEntries(RegistryEvent.Register<?> event) {
        if (event.getRegistry() != registry) return;
        entries.forEach((ro, sup) -> {
            T value = sup.get();
            value.setRegistryName(ro.getId());
            registry.register(value);
            ((RegistryObject<T>) ro).value = value;
        });
    }
    public static class EventDispatcher {
        private final DeferredRegister<?> register;
        EventDispatcher(DeferredRegister<?> register) { this.register = register; }
        @SubscribeEvent
        public void handleEvent(RegistryEvent.Register<?> event) { register.addEntries(event); }
    }
}
