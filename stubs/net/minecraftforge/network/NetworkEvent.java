// Stand-in for Forge's NetworkEvent: not the real code; only what evmover calls.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
    // Stand-in: the context of a message delivered to the client; queued work runs at once.
    public static class Context {
        public CompletableFuture<Void> enqueueWork(Runnable work) { work.run(); return CompletableFuture.completedFuture(null); }
        public void setPacketHandled(boolean handled) {}
    }
}
