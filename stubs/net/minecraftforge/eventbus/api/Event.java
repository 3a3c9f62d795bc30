// Stand-in for Forge's Event: not the real code; only what evmover calls.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;
    /**
     * This is never true here because there is no setCanceled, unlike Forge.
     */
    public boolean isCanceled() { return canceled; }
}
