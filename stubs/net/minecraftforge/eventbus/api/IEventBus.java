// Stand-in for Forge's IEventBus: not the real code; only what evmover calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);
    boolean post(Event event);
}
