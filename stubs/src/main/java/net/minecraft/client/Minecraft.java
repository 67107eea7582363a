// Stand-in for the game.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.world.entity.LivingEntity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    public final Options options = new Options();
    public final Gui gui = new Gui();
    public LivingEntity player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
