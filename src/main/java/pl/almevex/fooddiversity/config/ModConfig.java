/*
 * Holds the reward and filter settings that ConfigManager loads and that the command, the consume
 * hook and the health logic read. The defaults apply when the config does not override them.
 */
package pl.almevex.fooddiversity.config;

import java.util.ArrayList;
import java.util.List;

public class ModConfig {

    public int foodsPerReward = 10;

    public int heartsPerReward = 2;

    /**
     * Any negative value means no cap on bonus hearts.
     */
    public int maxBonusHearts = -1;

    public boolean countAllFoods = true;

    public List<String> ignoredFoods = new ArrayList<>();

    public List<String> ignoredNamespaces = new ArrayList<>();
}
