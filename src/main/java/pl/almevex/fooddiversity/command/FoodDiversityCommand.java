/*
 * Implements the /fooddiversity server command. The bare command reads the calling player's
 * tracked foods and the current config, then prints a summary of unique food count, bonus hearts,
 * foods left until the next reward and every eaten food. The reload subcommand re-reads the config
 * and then reapplies health to every online player, so changed reward settings take effect without
 * a rejoin.
 */
package pl.almevex.fooddiversity.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import pl.almevex.fooddiversity.FoodTracker;
import pl.almevex.fooddiversity.HealthManager;
import pl.almevex.fooddiversity.PlayerData;
import pl.almevex.fooddiversity.PlayerDataHolder;
import pl.almevex.fooddiversity.config.ConfigManager;
import pl.almevex.fooddiversity.config.ModConfig;

public class FoodDiversityCommand {

    public static LiteralArgumentBuilder<CommandSourceStack> register() {

        return Commands.literal("fooddiversity")

                /* ---------------- INFO ---------------- */

                .executes(context -> {

                    // Throws a command error when the source is not a player, for example the
                    // server console.
                    ServerPlayer player = context.getSource().getPlayerOrException();

                    PlayerData data = ((PlayerDataHolder) player).fooddiversity$getPlayerData();

                    ModConfig config = ConfigManager.getConfig();

                    FoodTracker tracker = data.getFoodTracker();

                    int foods = tracker.getFoodCount();

                    // Clamping to at least 1 keeps the division and modulo below from failing when
                    // the config holds zero or a negative value.
                    int foodsPerReward = Math.max(1, config.foodsPerReward);

                    // Integer division counts only completed reward steps: with 23 foods, 10 per
                    // reward and 2 hearts per reward, this gives 2 × 2 = 4 hearts.
                    int hearts = (foods / foodsPerReward) * config.heartsPerReward;

                    // A negative maxBonusHearts, such as the default of -1, skips the cap
                    // entirely.
                    if (config.maxBonusHearts >= 0) {
                        hearts = Math.min(hearts, config.maxBonusHearts);
                    }

                    // With 23 foods and a step of 10, this gives 10 - 3 = 7 foods to go.
                    int next = foodsPerReward - (foods % foodsPerReward);

                    // An exact multiple such as 20 would report a full step of 10, so that case is
                    // shown as 0 instead.
                    if (next == foodsPerReward) next = 0;

                    player.sendSystemMessage(
                            Component.literal("§6=== Food Diversity ===")
                    );

                    player.sendSystemMessage(
                            Component.literal("§eUnique Foods: §f" + foods)
                    );

                    player.sendSystemMessage(
                            Component.literal("§cHealth Bonus: §f+" + hearts + " ❤")
                    );

                    player.sendSystemMessage(
                            Component.literal("§aUntil next reward: §f" + next)
                    );

                    player.sendSystemMessage(
                            Component.literal("")
                    );

                    player.sendSystemMessage(
                            Component.literal("§6EatenFoods:")
                    );

                    if (data.getFoodTracker().getFoods().isEmpty()) {

                        player.sendSystemMessage(
                                Component.literal(" §7Brak")
                        );

                    } else {

                        for (String food : data.getFoodTracker().getFoods()) {

                            player.sendSystemMessage(
                                    Component.literal(" §7• §f" + food)
                            );
                        }
                    }

                    return 1;
                })

                /* ---------------- RELOAD ---------------- */

                .then(Commands.literal("reload")

                        .executes(context -> {

                            // The config is reloaded before the loop so that updateHealth
                            // recomputes each player's health from the new reward values.
                            ConfigManager.load();

                            for (ServerPlayer player : context.getSource().getServer().getPlayerList().getPlayers()) {

                                PlayerData data = ((PlayerDataHolder) player)
                                        .fooddiversity$getPlayerData();

                                HealthManager.updateHealth(
                                        player,
                                        data.getFoodTracker().getFoodCount()
                                );
                            }

                            // Passing true also sends the feedback to other operators and to the
                            // server log.
                            context.getSource().sendSuccess(
                                    () -> Component.literal("§aFood Diversity config reloaded!"),
                                    true
                            );

                            return 1;
                        })

                );
    }
}
