/*
 * Hooks item consumption on the server to record each eaten food for players. Ids listed in
 * ignoredFoods and namespaces listed in ignoredNamespaces are filtered out. The food is then
 * passed to the player's FoodTracker, and only when it accepts the item is the player's health
 * updated, a milestone message possibly sent, and a sync packet pushed to the client.
 */
package pl.almevex.fooddiversity.mixin;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pl.almevex.fooddiversity.HealthManager;
import pl.almevex.fooddiversity.PlayerData;
import pl.almevex.fooddiversity.PlayerDataHolder;
import pl.almevex.fooddiversity.config.ConfigManager;
import pl.almevex.fooddiversity.config.ModConfig;
import pl.almevex.fooddiversity.network.packet.FoodSyncPacket;

@Mixin(Consumable.class)
public class ConsumableMixin {

    /**
     * Injecting at HEAD runs this before the vanilla consumption logic changes the stack, so the
     * stack still shows the consumed item.
     */
    @Inject(
            method = "onConsume",
            at = @At("HEAD")
    )
    private void fooddiversity$onConsume(Level level, LivingEntity user, ItemStack stack, CallbackInfoReturnable<ItemStack> cir) {

        // Only the server keeps tracked state, so client-side calls are ignored.
        if (level.isClientSide()) return;

        if (user instanceof ServerPlayer player) {

            String id = stack.getItem().builtInRegistryHolder().key().identifier().toString();

            ModConfig config = ConfigManager.getConfig();

            // Matches the full id, for example "minecraft:apple", so entries in the config must
            // include the namespace.
            if (config.ignoredFoods.contains(id)) return;

            String namespace = stack
                    .getItem()
                    .builtInRegistryHolder()
                    .key()
                    .identifier()
                    .getNamespace();

            if (config.ignoredNamespaces.contains(namespace)) return;

            PlayerData data = ((PlayerDataHolder) player).fooddiversity$getPlayerData();

            if (data.getFoodTracker().eat(id)) {

                int count = data.getFoodTracker().getFoodCount();

                HealthManager.updateHealth(player, count);

                // The message fires only when the count is an exact multiple of the step: with a
                // step of 10, the 10th, 20th and so on.
                if (count % Math.max(1, config.foodsPerReward) == 0) {
                    player.sendSystemMessage(
                            Component.literal("§aDiscovered " + count + " unique foods! §c+" + config.heartsPerReward + " ❤")
                    );
                }

                FoodSyncPacket.send(player);
            }
        }
    }
}
