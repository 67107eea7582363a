package pl.almevex.fooddiversity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.Set;

import net.minecraft.network.RegistryFriendlyByteBuf;

import org.junit.jupiter.api.Test;

import pl.almevex.fooddiversity.config.ConfigManager;
import pl.almevex.fooddiversity.config.ModConfig;
import pl.almevex.fooddiversity.network.payload.FoodSyncPayload;

class FoodRulesTest {

    @Test
    void bonusCountsCompleteGroupsUpToTheCap() {
        ModConfig config = ConfigManager.getConfig();
        config.foodsPerReward = 3;
        config.maxBonusHearts = 4;
        assertEquals(2, FoodRewardCalculator.getBonusHearts(5));
        assertEquals(4, FoodRewardCalculator.getBonusHearts(30));
        config.maxBonusHearts = -1;
        assertEquals(20, FoodRewardCalculator.getBonusHearts(30));
    }

    @Test
    void trackerCountsEachFoodOnce() {
        FoodTracker tracker = new FoodTracker();
        tracker.eat("minecraft:apple");
        assertFalse(tracker.eat("minecraft:apple"));
        tracker.loadFoods(List.of("minecraft:bread", "minecraft:bread", "minecraft:carrot"));
        assertEquals(Set.of("minecraft:bread", "minecraft:carrot"), tracker.getFoods());
    }

    @Test
    void syncPayloadComesBackWholeFromItsCodec() {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        FoodSyncPayload.STREAM_CODEC.encode(buf, new FoodSyncPayload(List.of("minecraft:apple", "mod:żurek"), 300));
        FoodSyncPayload read = FoodSyncPayload.STREAM_CODEC.decode(buf);
        assertEquals(List.of("minecraft:apple", "mod:żurek"), read.getFoods());
        assertEquals(300, read.getBonusHearts());
    }
}
