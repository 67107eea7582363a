package pl.almevex.fooddiversity.event;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.level.ServerPlayer;

import pl.almevex.fooddiversity.network.packet.FoodSyncPacket;

public class PlayerJoinEvents {

    public static void register() {

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {

            ServerPlayer player = handler.player;

            FoodSyncPacket.send(player);
        });
    }
}
