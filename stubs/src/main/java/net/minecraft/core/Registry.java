// Stand-in for the game.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

/**
 * Duplicates overwrite silently here; the game's registry throws instead.
 */
public class Registry<T> implements Iterable<T> {
    private final Map<T, Identifier> keys = new LinkedHashMap<>();

    public T register(Identifier id, T value) {
        keys.put(value, id);
        return value;
    }

    public Identifier getKey(T value) {
        return keys.get(value);
    }

    @Override
    public Iterator<T> iterator() {
        return keys.keySet().iterator();
    }
}
