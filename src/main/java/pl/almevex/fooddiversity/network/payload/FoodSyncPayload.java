/*
 * Defines the client-bound packet carrying the player's food ids and bonus heart count. The codec
 * writes the strings as a length-prefixed UTF-8 list followed by the bonus as a variable-length
 * integer. The decoder reads them back in the same order.
 */
package pl.almevex.fooddiversity.network.payload;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public class FoodSyncPayload implements CustomPacketPayload {

    /**
     * Both sides identify the packet by this namespace and path, so they must match on server and
     * client.
     */
    public static final Type<FoodSyncPayload> TYPE =
            new Type<>(
                    Identifier.fromNamespaceAndPath(
                            "foodmod-ed",
                            "food_sync"
                    )
            );

    /**
     * Decoding must mirror encoding field by field. Java evaluates constructor arguments left to
     * right, so the list is read before the integer, which matches the write order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, FoodSyncPayload> STREAM_CODEC =
            CustomPacketPayload.codec(
                    (payload, buf) -> {
                        ByteBufCodecs.STRING_UTF8
                                .apply(ByteBufCodecs.list())
                                .encode(buf, payload.foods);

                        // A variable-length integer lets small heart counts take a single byte.
                        ByteBufCodecs.VAR_INT.encode(buf, payload.bonusHearts);
                    },
                    buf -> new FoodSyncPayload(
                            ByteBufCodecs.STRING_UTF8
                                    .apply(ByteBufCodecs.list())
                                    .decode(buf),
                            ByteBufCodecs.VAR_INT.decode(buf)
                    )
            );

    /**
     * Stores the list as passed in. FoodSyncPacket supplies an unmodifiable copy.
     */
    private final List<String> foods;
    private final int bonusHearts;

    public FoodSyncPayload(List<String> foods, int bonusHearts) {
        this.foods = foods;
        this.bonusHearts = bonusHearts;
    }

    public List<String> getFoods() {
        return foods;
    }

    public int getBonusHearts() {
        return bonusHearts;
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
