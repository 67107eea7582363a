// Stand-in for the game.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();

    static {
        // Whichever class loads first, the items are registered before ITEM is read.
        Items.bootstrap();
    }
}
