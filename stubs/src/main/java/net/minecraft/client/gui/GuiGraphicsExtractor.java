// Stand-in for the game.
package net.minecraft.client.gui;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

// The renderer: each draw call is printed as one line.
public class GuiGraphicsExtractor {

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        // Colours are ARGB: text with no alpha is not drawn.
        if (color >>> 24 == 0) {
            return;
        }
        print("text %d,%d #%08X%s %s", x, y, color, shadow ? " shadow" : "", text);
    }

    public void item(ItemStack stack, int x, int y) {
        print("item %d,%d %s", x, y, stack.getItem().builtInRegistryHolder().key().identifier());
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        print("fill %d,%d %d,%d #%08X", x1, y1, x2, y2, color);
    }

    public void outline(int x, int y, int width, int height, int color) {
        print("outline %d,%d %dx%d #%08X", x, y, width, height, color);
    }

    public void setComponentTooltipForNextFrame(Font font, List<Component> lines, int x, int y) {
        print("tooltip %d,%d %s", x, y, lines.stream().map(Component::getString).collect(Collectors.joining(" | ")));
    }

    private static void print(String format, Object... args) {
        System.out.println(String.format(format, args));
    }
}
