/*
 * Client entry point that stores each food sync packet in ClientFoodData, adds the HUD overlay and
 * binds a key that opens the stats screen. The receiver, the HUD and the screen are linked only
 * through ClientFoodData's static state.
 */
package pl.almevex.fooddiversity.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

import pl.almevex.fooddiversity.client.hud.FoodHud;
import pl.almevex.fooddiversity.client.screen.FoodStatsScreen;
import pl.almevex.fooddiversity.network.payload.FoodSyncPayload;

public class SOWAlmevexEdClient implements ClientModInitializer {

    /**
     * Assigned in onInitializeClient before the tick handler that reads it is registered, so it is
     * set whenever that handler runs.
     */
    private static KeyMapping openMenuKey;
    /**
     * Keybinding category under which the menu key is listed in the controls screen.
     */
    private static final KeyMapping.Category FOOD_DIVERSITY_CATEGORY = KeyMapping.Category.register(
            Identifier.fromNamespaceAndPath("sowwershiii-ed", "fooddiversity")
    );
    @Override
    public void onInitializeClient() {

        // Each sync replaces the whole client copy rather than merging into it, so a packet has to
        // carry the full list.
        ClientPlayNetworking.registerGlobalReceiver(
                FoodSyncPayload.TYPE,
                (payload, context) -> {

                    ClientFoodData.setFoods(payload.getFoods());
                    ClientFoodData.setBonusHearts(payload.getBonusHearts());

                    // 🔥 DEBUG PRINT
                    System.out.println("=== FOOD SYNC ===");
                    System.out.println(ClientFoodData.getFoods());
                    System.out.println(ClientFoodData.getBonusHearts());
                }
        );
        // Defaults to the H key; players can rebind it under the category above.
        openMenuKey = KeyMappingHelper.registerKeyMapping(
                new KeyMapping(
                        "key.fooddiversity.menu",
                        InputConstants.Type.KEYSYM,
                        GLFW.GLFW_KEY_H,
                        FOOD_DIVERSITY_CATEGORY
                )
        );

        // The HUD line is drawn every frame.
        HudElementRegistry.addLast(
                Identifier.fromNamespaceAndPath("sowwershiii-ed", "food_hud"),
                (graphics, deltaTracker) -> FoodHud.render(graphics)
        );

        // Key presses are polled once per client tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {

            // The loop drains every queued press, so several presses in one tick each set a new
            // screen and only the last one stays open.
            while (openMenuKey.consumeClick()) {
                client.gui.setScreen(new FoodStatsScreen());
            }
        });
    }
}
