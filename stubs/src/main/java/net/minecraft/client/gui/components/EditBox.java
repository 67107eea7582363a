// Stand-in for the game.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class EditBox implements Renderable {
    private final Font font;
    private final int x;
    private final int y;
    private String value = "";
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.font = font;
        this.x = x;
        this.y = y;
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    // Typed text goes at the end of the value, and the responder hears the new value.
    public void insertText(String text) {
        value += text;
        if (responder != null) {
            responder.accept(value);
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        graphics.text(font, value, x + 4, y + 6, 0xFFE0E0E0, true);
    }
}
