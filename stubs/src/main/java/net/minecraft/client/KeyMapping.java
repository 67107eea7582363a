// Stand-in for the game.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();

    private final int key;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.key = key;
    }

    public static void click(int key) {
        for (KeyMapping mapping : ALL) {
            if (mapping.key == key) {
                mapping.clickCount++;
            }
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
