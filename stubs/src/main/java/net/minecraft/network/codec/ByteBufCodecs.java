// Stand-in for the game.
package net.minecraft.network.codec;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
    // Seven bits a byte, low bits first; the high bit says that another byte follows.
    StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of(
            (buf, value) -> {
                int rest = value;
                while ((rest & ~0x7F) != 0) {
                    buf.writeByte((rest & 0x7F) | 0x80);
                    rest >>>= 7;
                }
                buf.writeByte(rest);
            },
            buf -> {
                int value = 0;
                for (int shift = 0; ; shift += 7) {
                    // There is no byte limit here, unlike the game, which throws once a VarInt
                    // runs past five bytes.
                    byte b = buf.readByte();
                    value |= (b & 0x7F) << shift;
                    if ((b & 0x80) == 0) {
                        return value;
                    }
                }
            });

    // The length in bytes as a VarInt, then the UTF-8 bytes.
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of(
            (buf, value) -> {
                // Neither side caps the length here, unlike the game, which limits string length.
                byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
                VAR_INT.encode(buf, bytes.length);
                buf.writeBytes(bytes);
            },
            buf -> buf.readCharSequence(VAR_INT.decode(buf), StandardCharsets.UTF_8).toString());

    // The size as a VarInt, then each element.
    static <B extends ByteBuf, V> Function<StreamCodec<B, V>, StreamCodec<B, List<V>>> list() {
        return element -> StreamCodec.of(
                (buf, values) -> {
                    VAR_INT.encode(buf, values.size());
                    for (V value : values) {
                        element.encode(buf, value);
                    }
                },
                buf -> {
                    int size = VAR_INT.decode(buf);
                    List<V> values = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        values.add(element.decode(buf));
                    }
                    return values;
                });
    }
}
