/*
 * Pushes the server's food state to each player as soon as they connect, so the client starts with
 * the current food list and bonus.
 */
package pl.almevex.fooddiversity.event;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

import pl.almevex.fooddiversity.network.packet.FoodSyncPacket;

public class PlayerJoinEvents {

    public static void register() {

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {

            FoodSyncPacket.send(handler.player);
        });
    }
}
