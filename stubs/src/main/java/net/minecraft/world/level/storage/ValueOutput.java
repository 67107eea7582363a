// Stand-in for the game.
package net.minecraft.world.level.storage;

import java.util.Properties;

/**
 * Game's ValueOutput is an interface.
 */
public class ValueOutput {
    private final Properties data;

    public ValueOutput(Properties data) {
        this.data = data;
    }

    public void putString(String key, String value) {
        data.setProperty(key, value);
    }
}
