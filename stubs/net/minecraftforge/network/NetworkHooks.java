// Stand-in for Forge's NetworkHooks: not the real code; only what evmover calls.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    // Stand-in: opens the server menu, then does the client's part in-process (client menu from the
    // written position, data slot values copied over, the registered screen shown).
    public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // The id here climbs past 100, whereas vanilla's counter wraps menu ids back into 1 to
        // 100.
        int id = ++player.containerCounter;
        AbstractContainerMenu server = provider.m_7208_(id, player.m_150109_(), player);
        player.containerMenu = server;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130064_(pos);
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer local = mc.f_91074_;
        AbstractContainerMenu client = server.m_6772_().create(id, local.m_150109_(), buf);
        for (int i = 0; i < server.dataSlots.size(); i++) client.dataSlots.get(i).m_6422_(server.dataSlots.get(i).m_6501_());
        local.containerMenu = client;
        mc.m_91152_(MenuScreens.create(server.m_6772_(), client, local.m_150109_(), provider.m_5446_()));
    }
    public static Packet<?> getEntitySpawningPacket(Entity entity) { return new Packet<Object>() {}; }
}
