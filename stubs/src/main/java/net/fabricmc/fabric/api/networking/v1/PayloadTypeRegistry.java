// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry CLIENTBOUND_PLAY = new PayloadTypeRegistry();

    private final Map<CustomPacketPayload.Type<?>, StreamCodec<RegistryFriendlyByteBuf, ?>> codecs = new HashMap<>();

    public static PayloadTypeRegistry clientboundPlay() {
        return CLIENTBOUND_PLAY;
    }

    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type,
            StreamCodec<RegistryFriendlyByteBuf, T> codec) {
        codecs.put(type, codec);
    }

    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> StreamCodec<RegistryFriendlyByteBuf, T> codec(CustomPacketPayload.Type<T> type) {
        StreamCodec<RegistryFriendlyByteBuf, T> codec = (StreamCodec<RegistryFriendlyByteBuf, T>) codecs.get(type);
        if (codec == null) {
            throw new IllegalArgumentException("Unregistered payload type " + type.id());
        }
        return codec;
    }
}
