/*
 * Turns a count of distinct foods into bonus hearts using the loaded config, taking either a
 * tracker or a raw count.
 */
package pl.almevex.fooddiversity;

import pl.almevex.fooddiversity.config.ConfigManager;
import pl.almevex.fooddiversity.config.ModConfig;

public final class FoodRewardCalculator {
    private FoodRewardCalculator() {
    }

    public static int getBonusHearts(FoodTracker tracker) {
        return getBonusHearts(tracker.getFoodCount());
    }

    public static int getBonusHearts(int foodCount) {
        ModConfig config = ConfigManager.getConfig();
        // Integer division rewards only full groups, so 12 foods at 5 per reward and 1 heart each
        // gives 2. A zero foodsPerReward throws ArithmeticException. A negative maxBonusHearts
        // leaves the result uncapped.
        int bonus = (foodCount / config.foodsPerReward) * config.heartsPerReward;
        if (config.maxBonusHearts >= 0) {
            bonus = Math.min(bonus, config.maxBonusHearts);
        }
        return bonus;
    }
}
