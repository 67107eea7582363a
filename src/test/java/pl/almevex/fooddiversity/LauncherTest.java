package pl.almevex.fooddiversity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs the README's start command in a temporary directory and feeds it lines.
class LauncherTest {

    @TempDir
    Path dir;

    @Test
    void eatingNewFoodsRaisesHealthForEachGroup() throws IOException {
        config("{\"foodsPerReward\": 2, \"ignoredFoods\": [\"minecraft:cookie\"]}");
        String out = run("eat apple", "eat bread", "eat apple", "eat cookie", "eat carrot", "eat cooked_beef");
        assertEquals(List.of("[health] 20.0 / 20.0", "[health] 24.0 / 24.0", "[health] 24.0 / 24.0",
                "[health] 24.0 / 24.0", "[health] 24.0 / 24.0", "[health] 28.0 / 28.0"), lines(out, "[health]"));
        assertEquals(List.of("[chat] §aDiscovered 2 unique foods! §c+2 ❤", "[chat] §aDiscovered 4 unique foods! §c+2 ❤"),
                lines(out, "[chat]"));
        // The join's sync, then one for each new food.
        assertEquals(5, lines(out, "=== FOOD SYNC ===").size());
    }

    @Test
    void commandListsTheFoodsAndNeedsAPlayer() throws IOException {
        String out = run("/fooddiversity", "eat bread", "/fooddiversity", "console fooddiversity");
        assertTrue(out.contains("[chat]  §7Brak\n"), out);
        assertTrue(out.contains("§eUnique Foods: §f1\n[chat] §cHealth Bonus: §f+0 ❤\n[chat] §aUntil next reward: §f9"), out);
        assertTrue(out.contains("[chat]  §7• §fminecraft:bread\n"), out);
        assertTrue(out.contains("[error] A player is required to run this command here"), out);
    }

    @Test
    void configIsWrittenReadAndReloaded() throws IOException {
        run("stop");
        assertTrue(Files.readString(dir.resolve("config/fooddiversity.json")).contains("\"foodsPerReward\": 10,"));
        config("{\"foodsPerReward\": 1}");
        Process process = start();
        while (process.getInputStream().read() != '\n') {
            // The first line is the start's log, once the config is read.
        }
        config("{\"foodsPerReward\": 1, \"heartsPerReward\": 3}");
        String out = send(process, "eat apple", "/fooddiversity reload", "eat apple");
        assertTrue(out.contains("[health] 24.0 / 24.0\n[chat] §aFood Diversity config reloaded!\n[health] 26.0 / 26.0"), out);
    }

    @Test
    void foodsAndHealthComeBackAfterARestart() throws IOException {
        config("{\"foodsPerReward\": 1}");
        run("eat apple", "eat bread");
        String out = run("eat apple");
        assertTrue(out.matches("(?s).*=== FOOD SYNC ===\n\\[minecraft:(apple, minecraft:bread|bread, minecraft:apple)\\]\n4\n"
                + "\\[health\\] 28.0 / 28.0\n"), out);
    }

    @Test
    void statsScreenListsFiltersAndShowsTooltips() throws IOException {
        String out = run("eat bread", "press H", "type APP", "hover 30 150");
        assertEquals(List.of("✗ Apple", "✗ Baked Potato", "✓ Bread", "✗ Carrot", "✗ Cookie", "✗ Golden Apple", "✗ Steak",
                "✗ Apple", "✗ Golden Apple", "✗ Apple", "✗ Golden Apple"),
                lines(out, "text 45,").stream().map(line -> line.replaceAll(".* shadow ", "")).toList());
        for (String text : List.of("7 registered foods", "Unique foods: 1", "Bonus hearts: +0", "1 / 7 (14%)",
                "9 foods until next reward", "tooltip 30,150 Apple\n")) {
            assertTrue(out.contains(text), text);
        }
        // Backdrop under the widgets; the bar kept in its frame when more are eaten than listed.
        assertTrue(out.indexOf("fill 15,112") < out.indexOf("text 29,126"), out);
        run("eat apple", "eat carrot", "eat cookie");
        config("{\"ignoredFoods\": [\"minecraft:apple\", \"minecraft:bread\", \"minecraft:carrot\", \"minecraft:cookie\"]}");
        out = run("press H");
        assertTrue(out.contains("fill 20,80 240,90 #FF3CBF5F"), out);
    }

    @Test
    void hudShowsTheLastSync() throws IOException {
        config("{\"foodsPerReward\": 1}");
        String out = run("eat apple", "eat bread", "hud");
        assertTrue(out.contains("Foods: 2\ntext 10,22 #FFFF5555 shadow Bonus Hearts: 4\n"), out);
    }

    private Process start() throws IOException {
        Path stubs = Path.of("stubs/target").toAbsolutePath();
        String classPath = Path.of("target/classes").toAbsolutePath() + ":" + stubs + "/stubs.jar:" + stubs + "/dependency/*";
        return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classPath, "launcher.Launcher")
                .directory(dir.toFile()).redirectErrorStream(true).start();
    }

    private static String send(Process process, String... lines) throws IOException {
        try (OutputStream in = process.getOutputStream()) {
            in.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private String run(String... lines) throws IOException {
        return send(start(), lines);
    }

    private void config(String json) throws IOException {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/fooddiversity.json"), json);
    }

    private static List<String> lines(String out, String prefix) {
        return out.lines().filter(line -> line.startsWith(prefix)).toList();
    }
}
