/*
 * Holds a single FoodTracker that is created with the object and never replaced.
 */
package pl.almevex.fooddiversity;

public class PlayerData {

    private final FoodTracker foodTracker = new FoodTracker();

    public FoodTracker getFoodTracker() {
        return foodTracker;
    }
}
