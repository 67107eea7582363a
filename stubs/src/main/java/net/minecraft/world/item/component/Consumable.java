// Stand-in for the game.
package net.minecraft.world.item.component;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Consumable {

    // Eating uses up one of the stack.
    public ItemStack onConsume(Level level, LivingEntity user, ItemStack stack) {
        stack.shrink(1);
        return stack;
    }
}
