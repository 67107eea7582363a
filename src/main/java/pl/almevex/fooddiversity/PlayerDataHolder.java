/*
 * Declares one accessor through which an implementing object exposes its PlayerData.
 */
package pl.almevex.fooddiversity;

public interface PlayerDataHolder {
    PlayerData fooddiversity$getPlayerData();
}
