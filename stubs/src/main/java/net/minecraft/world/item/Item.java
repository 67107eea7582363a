// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;

public class Item {
    private final Holder.Reference<Item> holder;
    final String name;
    final FoodProperties food;

    /**
     * Takes id, name, food directly; the game's Item takes Properties.
     */
    public Item(Identifier id, String name, FoodProperties food) {
        this.holder = new Holder.Reference<>(new ResourceKey<>(id));
        this.name = name;
        this.food = food;
    }

    public Holder.Reference<Item> builtInRegistryHolder() {
        return holder;
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }
}
