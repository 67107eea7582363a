/*
 * Recomputes a player's bonus hearts from a food count, applies them as a max-health modifier,
 * then refills health. The heart formula matches FoodRewardCalculator but is worked out here on
 * its own.
 */
package pl.almevex.fooddiversity;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

import pl.almevex.fooddiversity.config.ConfigManager;
import pl.almevex.fooddiversity.config.ModConfig;

public class HealthManager {

    private static final Identifier BONUS_ID =
            Identifier.fromNamespaceAndPath("sowwershiii-ed", "food_bonus");

    public static void updateHealth(ServerPlayer player, int foodCount) {

        ModConfig config = ConfigManager.getConfig();

        // A negative maxBonusHearts means no cap. For example, 12 foods at 5 per reward and 2
        // hearts each gives 4, which a cap of 3 cuts to 3.
        int bonusHearts = (foodCount / config.foodsPerReward) * config.heartsPerReward;
        if (config.maxBonusHearts >= 0 && bonusHearts > config.maxBonusHearts) {
            bonusHearts = config.maxBonusHearts;
        }
        // Health is counted in half-hearts, so 3 hearts become 6 points.
        int bonusHp = bonusHearts * 2;

        AttributeModifier modifier = new AttributeModifier(
                BONUS_ID,
                bonusHp,
                AttributeModifier.Operation.ADD_VALUE
        );

        // The fixed id makes repeated calls replace the one modifier instead of stacking new ones.
        player.getAttribute(Attributes.MAX_HEALTH)
                .addOrReplacePermanentModifier(modifier);

        // Sets health to the new maximum, so every update also fully heals the player.
        player.setHealth(player.getMaxHealth());
    }
}
