// Stand-in for the game.
package net.minecraft.world.level.storage;

import java.util.Properties;

/**
 * Game's ValueInput is an interface.
 */
public class ValueInput {
    private final Properties data;

    public ValueInput(Properties data) {
        this.data = data;
    }

    public String getStringOr(String key, String fallback) {
        return data.getProperty(key, fallback);
    }
}
