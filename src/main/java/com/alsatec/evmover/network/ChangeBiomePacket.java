/*
 * Carries a block position and a biome key to the client, whose handler sets that one 4x4x4 biome
 * cell in its loaded copy of the chunk. encode writes the position and then the biome location,
 * and the buffer constructor reads them back in that same order.
 */
package com.alsatec.evmover.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.QuartPos;
import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells a client that the biome cell holding a position changed to the given biome.
 */
public class ChangeBiomePacket {
    private final BlockPos pos;
    private final ResourceKey<Biome> biome;

    public ChangeBiomePacket(BlockPos pos, ResourceKey<Biome> biome) {
        this.pos = pos;
        this.biome = biome;
    }

    public ChangeBiomePacket(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
        // The location is wrapped as a key of Registry.f_122885_ and is only looked up in the
        // client level's registry when the message is handled.
        this.biome = ResourceKey.m_135785_(Registry.f_122885_, buf.m_130281_());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130064_(this.pos);
        buf.m_130085_(this.biome.m_135782_());
    }

    public static class Handler {
        public static boolean onMessage(ChangeBiomePacket message, Supplier<NetworkEvent.Context> ctx) {
            // The change is queued as work rather than applied on the calling thread.
            ctx.get().enqueueWork(() -> {
                Level level = Minecraft.m_91087_().f_91073_;
                // Shifting by 4 floors, so block x -1 lands in chunk -1 and x 35 in chunk 2;
                // likewise, block x 35 is quart 8, whose low two bits select cell 0.
                LevelChunk chunk = level.m_6325_(message.pos.m_123341_() >> 4, message.pos.m_123343_() >> 4);
                // The low two bits of the quart coordinates pick the cell inside the section.
                chunk.m_183278_(chunk.m_151564_(message.pos.m_123342_())).m_188013_().m_156470_(
                        QuartPos.m_175400_(message.pos.m_123341_()) & 3, QuartPos.m_175400_(message.pos.m_123342_()) & 3, QuartPos.m_175400_(message.pos.m_123343_()) & 3,
                        level.m_5962_().m_6632_(Registry.f_122885_).orElseThrow().m_206081_(message.biome));
            });
            // Marked handled at once; the queued change runs later.
            ctx.get().setPacketHandled(true);
            return true;
        }
    }
}
