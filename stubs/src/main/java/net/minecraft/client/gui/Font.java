// Stand-in for the game.
package net.minecraft.client.gui;

public class Font {

    // Six pixels a character, the game font's usual advance.
    public int width(String text) {
        return text.length() * 6;
    }
}
