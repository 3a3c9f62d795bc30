// Stand-in for Forge's PacketDistributor: not the real code; only what evmover calls.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.chunk.LevelChunk;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<LevelChunk> TRACKING_CHUNK = new PacketDistributor<>();
    /**
     * The supplied target is ignored here, whereas Forge picks the recipients from it.
     */
    public PacketTarget with(Supplier<T> input) { return new PacketTarget(); }
    public static class PacketTarget {}
}
