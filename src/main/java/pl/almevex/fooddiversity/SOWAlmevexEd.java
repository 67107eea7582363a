/*
 * Common entry point that loads the config and then registers network packets, join handlers and
 * the mod's command when the mod starts.
 */
package pl.almevex.fooddiversity;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.almevex.fooddiversity.command.FoodDiversityCommand;
import pl.almevex.fooddiversity.config.ConfigManager;
import pl.almevex.fooddiversity.event.PlayerJoinEvents;
import pl.almevex.fooddiversity.network.ModPackets;

public class SOWAlmevexEd implements ModInitializer {

    public static final String MOD_ID = "fooddiversity";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // The config is loaded before packets, join events and the command are set up.
        ConfigManager.load();
        ModPackets.register();
        PlayerJoinEvents.register();
        LOGGER.info("Food Diversity has been loaded succesfully!");
        // Command registration waits for the callback, which supplies the dispatcher each time
        // commands are built.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {

            dispatcher.register(FoodDiversityCommand.register());

        });

    }
}
