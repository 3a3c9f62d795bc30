/*
 * Sets up the mod's single network channel, evmover:main, and registers its two messages under
 * fixed indices so that both sides decode them the same way.
 */
package com.alsatec.evmover.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkManager {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Client and server both accept only an exact "1", so a peer with any other version string is
     * refused.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("evmover", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    /**
     * Runs once at common setup; each message keeps the index it is given here.
     */
    public static void register() {
        INSTANCE.registerMessage(0, SendBiomeInfoPacket.class, SendBiomeInfoPacket::encode, SendBiomeInfoPacket::new, SendBiomeInfoPacket.Handler::onMessage);
        INSTANCE.registerMessage(1, ChangeBiomePacket.class, ChangeBiomePacket::encode, ChangeBiomePacket::new, ChangeBiomePacket.Handler::onMessage);
    }
}
