// Stand-in for the game.
package net.minecraft.network.protocol.common.custom;

import java.util.function.BiConsumer;
import java.util.function.Function;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    static <B extends ByteBuf, T extends CustomPacketPayload> StreamCodec<B, T> codec(BiConsumer<T, B> encoder,
            Function<B, T> decoder) {
        return StreamCodec.of((buf, value) -> encoder.accept(value, buf), decoder);
    }

    record Type<T extends CustomPacketPayload>(Identifier id) {
    }
}
