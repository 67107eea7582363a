/*
 * Registers the food sync payload as a server-to-client play packet. This must happen before
 * FoodSyncPacket sends one, so the networking layer knows its type and codec.
 */
package pl.almevex.fooddiversity.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

import pl.almevex.fooddiversity.network.payload.FoodSyncPayload;

public class ModPackets {

    public static void register() {

        PayloadTypeRegistry.clientboundPlay().register(
                FoodSyncPayload.TYPE,
                FoodSyncPayload.STREAM_CODEC
        );
    }
}
