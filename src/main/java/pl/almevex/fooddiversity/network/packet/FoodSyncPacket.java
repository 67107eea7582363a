/*
 * Builds a snapshot of a player's tracked foods and bonus hearts and sends it to that player. The
 * bonus is computed by FoodRewardCalculator, not by the command's own formula. It is called on
 * join and after each newly accepted food.
 */
package pl.almevex.fooddiversity.network.packet;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;

import pl.almevex.fooddiversity.FoodRewardCalculator;
import pl.almevex.fooddiversity.FoodTracker;
import pl.almevex.fooddiversity.PlayerData;
import pl.almevex.fooddiversity.PlayerDataHolder;
import pl.almevex.fooddiversity.network.payload.FoodSyncPayload;

public class FoodSyncPacket {

    public static void send(ServerPlayer player) {

        PlayerData data = ((PlayerDataHolder) player).fooddiversity$getPlayerData();
        FoodTracker tracker = data.getFoodTracker();

        int bonusHearts = FoodRewardCalculator.getBonusHearts(tracker);

        ServerPlayNetworking.send(
                player,
                new FoodSyncPayload(
                        List.copyOf(tracker.getFoods()),
                        bonusHearts
                )
        );
    }
}
