// Stand-in for the game.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    public Screen screen;

    // Opens the screen in the 854 by 480 window.
    public void setScreen(Screen screen) {
        this.screen = screen;
        screen.init(Minecraft.getInstance(), 854, 480);
    }
}
