/*
 * Keeps the set of distinct food ids a player has eaten; its size is the count that rewards are
 * based on, and loadFoods replaces its whole contents.
 */
package pl.almevex.fooddiversity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class FoodTracker {

    private final Set<String> eatenFoods = new HashSet<>();

    public boolean eat(String id) {
        // Returns false for an id already present, so callers can tell a new food from a repeat.
        return eatenFoods.add(id);
    }

    public int getFoodCount() {
        return eatenFoods.size();
    }

    public Collection<String> getFoods() {
        // Hands out the live set, not a copy, so changes made through it alter the count.
        return eatenFoods;
    }

    public void loadFoods(Collection<String> foods) {
        eatenFoods.clear();
        eatenFoods.addAll(foods);
    }
}
