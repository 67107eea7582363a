/*
 * Client-side static store of the last synced food ids and bonus hearts, read by the HUD and the
 * stats screen.
 */
package pl.almevex.fooddiversity.client;

import java.util.ArrayList;
import java.util.List;

public class ClientFoodData {

    private static List<String> foods = new ArrayList<>();
    /**
     * Zero until the first sync arrives.
     */
    private static int bonusHearts;

    public static void setFoods(List<String> newFoods) {
        // Copies the incoming list so that later changes to the caller's list do not leak in.
        foods = new ArrayList<>(newFoods);
    }

    public static List<String> getFoods() {
        return foods;
    }

    public static void setBonusHearts(int hearts) {
        bonusHearts = hearts;
    }

    public static int getBonusHearts() {
        return bonusHearts;
    }
}
