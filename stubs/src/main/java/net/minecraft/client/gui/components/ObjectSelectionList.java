// Stand-in for the game.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> implements Renderable {
    private final List<E> entries = new ArrayList<>();
    private int x;
    private int y;
    private final int width;
    private final int height;
    private double scrollAmount;

    /**
     * The client and the default row height are ignored here, and x stays 0 until setPosition is
     * called.
     */
    public ObjectSelectionList(Minecraft minecraft, int width, int height, int y, int defaultEntryHeight) {
        this.width = width;
        this.height = height;
        this.y = y;
    }

    public void setScrollAmount(double scrollAmount) {
        // No clamping happens here, unlike the game, which keeps the scroll between zero and its
        // maximum.
        this.scrollAmount = scrollAmount;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public int getRowWidth() {
        // Rows span the list's whole width here, unlike the game, whose default row width is 220.
        return width;
    }

    public int getRowLeft() {
        return x;
    }

    protected void addEntry(E entry, int height) {
        entry.height = height;
        entries.add(entry);
    }

    protected void clearEntries() {
        entries.clear();
    }

    // Rows stack from the top, shifted by the scroll; those wholly inside the list are drawn.
    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        int top = y - (int) scrollAmount;
        for (E entry : entries) {
            entry.x = getRowLeft();
            entry.y = top;
            top += entry.height;
            if (entry.y >= y && top <= y + height) {
                boolean hovered = mouseX >= entry.x && mouseX < entry.x + getRowWidth()
                        && mouseY >= entry.y && mouseY < top;
                entry.extractContent(graphics, mouseX, mouseY, hovered, delta);
            }
        }
    }

    public abstract static class Entry<E extends Entry<E>> {
        int x;
        int y;
        int height;

        public int getContentX() {
            return x;
        }

        public int getContentY() {
            return y;
        }

        public abstract void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered,
                float delta);

        public abstract Component getNarration();
    }
}
