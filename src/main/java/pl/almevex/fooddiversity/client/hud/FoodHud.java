/*
 * Draws two shadowed lines in the top-left corner showing the synced food count and bonus hearts.
 */
package pl.almevex.fooddiversity.client.hud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

import pl.almevex.fooddiversity.client.ClientFoodData;

public class FoodHud {

    public static void render(GuiGraphicsExtractor graphics) {

        Minecraft mc = Minecraft.getInstance();
        // Nothing is drawn while no local player is loaded.
        if (mc.player == null) return;

        graphics.text(
                mc.font,
                "Foods: " + ClientFoodData.getFoods().size(),
                10, 10,
                0xFFFFFFFF,
                true
        );

        graphics.text(
                mc.font,
                "Bonus Hearts: " + ClientFoodData.getBonusHearts(),
                10, 22,
                0xFFFF5555,
                true
        );
    }
}
