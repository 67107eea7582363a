// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.food.FoodProperties;

public final class Items {
    public static final Item APPLE = register("apple", "Apple", new FoodProperties(4));
    public static final Item BAKED_POTATO = register("baked_potato", "Baked Potato", new FoodProperties(5));
    public static final Item BREAD = register("bread", "Bread", new FoodProperties(5));
    public static final Item CARROT = register("carrot", "Carrot", new FoodProperties(3));
    public static final Item COOKED_BEEF = register("cooked_beef", "Steak", new FoodProperties(8));
    public static final Item COOKIE = register("cookie", "Cookie", new FoodProperties(2));
    public static final Item GOLDEN_APPLE = register("golden_apple", "Golden Apple", new FoodProperties(4));
    public static final Item DIAMOND = register("diamond", "Diamond", null);
    public static final Item STICK = register("stick", "Stick", null);

    /**
     * Only these nine items exist, with no air item, unlike the game's full list.
     */
    private static Item register(String path, String name, FoodProperties food) {
        Identifier id = Identifier.fromNamespaceAndPath("minecraft", path);
        return BuiltInRegistries.ITEM.register(id, new Item(id, name, food));
    }

    // Loading this class registers its items.
    public static void bootstrap() {
    }
}
