package pl.almevex.fooddiversity.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import pl.almevex.fooddiversity.SOWAlmevexEd;

public class ConfigManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = Path.of("config", SOWAlmevexEd.MOD_ID + ".json");

    private static ModConfig config = new ModConfig();

    /**
     * Reads the config from the run directory; a missing file is written with the defaults.
     * Fields the file leaves out keep their defaults.
     */
    public static void load() {
        try {
            if (Files.exists(CONFIG_PATH)) {
                try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
                    config = GSON.fromJson(reader, ModConfig.class);
                }
            } else {
                config = new ModConfig();
                Files.createDirectories(CONFIG_PATH.getParent());
                Files.writeString(CONFIG_PATH, GSON.toJson(config));
            }
        } catch (IOException e) {
            SOWAlmevexEd.LOGGER.error("Could not load the config " + CONFIG_PATH, e);
        }
    }

    public static ModConfig getConfig() {
        return config;
    }
}
