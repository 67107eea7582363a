// Stand-in for the game.
package net.minecraft.world.food;

public record FoodProperties(int nutrition) {
}
