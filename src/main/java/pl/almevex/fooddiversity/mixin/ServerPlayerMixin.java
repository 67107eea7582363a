/*
 * Attaches a PlayerData object to every server player and persists its eaten foods in the player's
 * save data. The foods are stored as one semicolon-joined string. On load that string is split
 * back into the tracker, and then health is recomputed, so max health matches the restored count
 * before play resumes.
 */
package pl.almevex.fooddiversity.mixin;

import java.util.Arrays;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.almevex.fooddiversity.HealthManager;
import pl.almevex.fooddiversity.PlayerData;
import pl.almevex.fooddiversity.PlayerDataHolder;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMixin implements PlayerDataHolder {

    @Unique
    private final PlayerData fooddiversity$playerData = new PlayerData();

    @Override
    public PlayerData fooddiversity$getPlayerData() {
        return fooddiversity$playerData;
    }

    @Inject(
            method = "addAdditionalSaveData",
            at = @At("TAIL")
    )
    private void fooddiversity$save(ValueOutput output, CallbackInfo ci) {

        // Injecting at TAIL appends this key after the vanilla fields have been written.
        output.putString(
                "FoodDiversityFoods",
                String.join(";", fooddiversity$playerData.getFoodTracker().getFoods())
        );
    }

    @Inject(
            method = "readAdditionalSaveData",
            at = @At("TAIL")
    )
    private void fooddiversity$load(ValueInput input, CallbackInfo ci) {

        // Returns the empty string for older saves that have no such key.
        String foods = input.getStringOr("FoodDiversityFoods", "");

        // Without this check, splitting an empty string would load one empty id.
        if (!foods.isEmpty()) {

            fooddiversity$playerData
                    .getFoodTracker()
                    .loadFoods(Arrays.asList(foods.split(";")));
        }

        // Runs even when nothing was loaded, so health always reflects the tracker after a read.
        // The double cast through Object is needed because the compiler sees this as the mixin
        // class, not as ServerPlayer.
        HealthManager.updateHealth(
                (ServerPlayer)(Object)this,
                fooddiversity$playerData.getFoodTracker().getFoodCount()
        );
    }
}
