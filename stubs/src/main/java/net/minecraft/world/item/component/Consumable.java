// Stand-in for the game.
package net.minecraft.world.item.component;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Consumable {

    public ItemStack onConsume(Level level, LivingEntity user, ItemStack stack) {
        // Changes nothing here, unlike the game, which applies effects and uses up the item.
        return stack;
    }
}
