// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
    private static final Map<CustomPacketPayload.Type<?>, BiConsumer<?, Minecraft>> RECEIVERS = new HashMap<>();

    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type,
            BiConsumer<T, Minecraft> receiver) {
        RECEIVERS.put(type, receiver);
    }

    // Decodes the bytes that the server sent and hands the payload to the receiver of its type.
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void receive(CustomPacketPayload.Type<T> type,
            RegistryFriendlyByteBuf buf) {
        T payload = PayloadTypeRegistry.clientboundPlay().codec(type).decode(buf);
        BiConsumer<T, Minecraft> receiver = (BiConsumer<T, Minecraft>) RECEIVERS.get(type);
        if (receiver != null) {
            receiver.accept(payload, Minecraft.getInstance());
        }
    }
}
