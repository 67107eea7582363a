// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {

    // Encodes the payload with its registered codec and hands the bytes to the player's client.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        StreamCodec codec = PayloadTypeRegistry.clientboundPlay().codec(payload.type());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        codec.encode(buf, payload);
        ClientPlayNetworking.receive(payload.type(), buf);
    }
}
