// Stand-in for the game: calls the mods' entrypoints, starts the server, lets one player join and
// plays the lines of standard input as that player and its client.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class Main {
    private static final Path SAVE = Path.of("world", "player.dat");

    public static void run(Map<String, List<String>> entrypoints) throws Exception {
        for (String name : entrypoints.getOrDefault("main", List.of())) {
            ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (String name : entrypoints.getOrDefault("client", List.of())) {
            ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
        }

        MinecraftServer server = new MinecraftServer();
        Minecraft client = Minecraft.getInstance();
        ServerPlayer player = new ServerPlayer();
        // Player data is kept as a Properties file here, unlike the game, which saves it as NBT.
        Properties data = new Properties();
        if (Files.exists(SAVE)) {
            try (Reader reader = Files.newBufferedReader(SAVE)) {
                data.load(reader);
            }
            player.readAdditionalSaveData(new ValueInput(data));
        }
        server.getPlayerList().getPlayers().add(player);
        client.player = new LivingEntity();
        ServerPlayConnectionEvents.JOIN.listeners()
                .forEach(listener -> listener.onPlayReady(new ServerGamePacketListenerImpl(player), null, server));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        int mouseX = 0;
        int mouseY = 0;
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            String[] words = line.split(" ");
            String rest = line.substring(words[0].length()).trim();
            try {
                switch (line.startsWith("/") ? "/" : words[0]) {
                    case "eat" -> eat(player, Identifier.parse(rest));
                    case "/" -> server.getCommands().performPrefixedCommand(new CommandSourceStack(server, player), line);
                    case "console" -> server.getCommands().performPrefixedCommand(new CommandSourceStack(server, null), rest);
                    case "press" -> {
                        // A letter key's GLFW code is its capital's.
                        KeyMapping.click(rest.toUpperCase().charAt(0));
                        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.accept(client));
                    }
                    case "type" -> client.gui.screen.renderables.stream()
                            .filter(EditBox.class::isInstance).forEach(box -> ((EditBox) box).insertText(rest));
                    case "hover" -> {
                        mouseX = Integer.parseInt(words[1]);
                        mouseY = Integer.parseInt(words[2]);
                    }
                    case "hud" -> HudElementRegistry.elements()
                            .forEach(element -> element.render(new GuiGraphicsExtractor(), DeltaTracker.ZERO));
                    default -> System.out.println("[error] Unknown line: " + line);
                }
                if (client.gui.screen != null && line.matches("(press|type|hover) .*")) {
                    client.gui.screen.extractRenderState(new GuiGraphicsExtractor(), mouseX, mouseY, 0.0F);
                }
            } catch (RuntimeException e) {
                System.out.println("[error] " + e);
            }
        }

        player.addAdditionalSaveData(new ValueOutput(data));
        Files.createDirectories(SAVE.getParent());
        try (Writer writer = Files.newBufferedWriter(SAVE)) {
            data.store(writer, null);
        }
    }

    private static void eat(ServerPlayer player, Identifier id) {
        for (Item item : BuiltInRegistries.ITEM) {
            ItemStack stack = new ItemStack(item);
            if (BuiltInRegistries.ITEM.getKey(item).equals(id) && stack.get(DataComponents.FOOD) != null) {
                new Consumable().onConsume(new Level(false), player, stack);
                System.out.println("[health] " + player.getHealth() + " / " + player.getMaxHealth());
                return;
            }
        }
        System.out.println("[error] Not an edible item: " + id);
    }
}
