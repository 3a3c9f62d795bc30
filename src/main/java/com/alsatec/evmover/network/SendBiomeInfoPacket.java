/*
 * A network message carrying one biome id string: encode writes it, and the buffer constructor
 * reads it back in the same order. The handler queues a task that stores the id in the static
 * ModEvents.selectedBiome and marks the packet handled before that task runs.
 */
package com.alsatec.evmover.network;

import com.alsatec.evmover.events.ModEvents;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SendBiomeInfoPacket {
	private final String id;

	public SendBiomeInfoPacket(String id) {
		this.id = id;
	}

	public SendBiomeInfoPacket(FriendlyByteBuf buf) {
		this.id = buf.m_130277_();
	}

	public void encode(FriendlyByteBuf buf) {
		buf.m_130070_(this.id);
	}

	public static class Handler {
		public static boolean onMessage(SendBiomeInfoPacket message, Supplier<NetworkEvent.Context> ctx) {
			ctx.get().enqueueWork(new Runnable() {
				@Override
				public void run() {
					ModEvents.selectedBiome = message.id;
				}
			});
			ctx.get().setPacketHandled(true);
			return true;
		}
	}
}
