/*
 * Scrollable list of every registered food item, with each row marked eaten or not against the
 * synced ids in ClientFoodData. The constructor collects and sorts the foods once into allFoods,
 * and filter rebuilds the visible rows from that list by name, so the total stays the full count
 * whatever is typed. Eaten marks are read only when rows are built, so a sync that arrives while
 * the list is open shows only after the next filter call.
 */
package pl.almevex.fooddiversity.client.screen;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import pl.almevex.fooddiversity.client.ClientFoodData;
import pl.almevex.fooddiversity.config.ConfigManager;
import pl.almevex.fooddiversity.config.ModConfig;

public class FoodList extends ObjectSelectionList<FoodList.Entry> {

    /**
     * Full sorted food list, kept apart from the visible entries so that filtering can bring rows
     * back.
     */
    private final List<ItemStack> allFoods = new ArrayList<>();

    public FoodList(Minecraft minecraft, int width, int height, int top, int bottom) {
        super(minecraft, width, height, top, bottom);
        this.setScrollAmount(0);

        ModConfig config = ConfigManager.getConfig();
        allFoods.clear();

        // Every registered item is checked, and only those carrying a food component are kept.
        for (Item item : BuiltInRegistries.ITEM) {

            ItemStack stack = new ItemStack(item);

            if (stack.get(DataComponents.FOOD) == null) continue;

            String id = BuiltInRegistries.ITEM.getKey(item).toString();
            String namespace = BuiltInRegistries.ITEM.getKey(item).getNamespace();

            // Config exclusions match either the full id or its namespace; ids ending in _bucket
            // are always skipped.
            if (config.ignoredFoods.contains(id)) continue;
            if (config.ignoredNamespaces.contains(namespace)) continue;
            if (id.endsWith("_bucket")) continue;
            allFoods.add(stack);
        }

        // Sorted by displayed name rather than by id.
        allFoods.sort(Comparator.comparing(s -> s.getHoverName().getString()));

        // The first rows match what filter would build for empty text.
        for (ItemStack stack : allFoods) {
            String id = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
            boolean eaten = ClientFoodData.getFoods().contains(id);

            // Eaten rows get a check mark and green text, the others a cross and red text; every
            // row is 12 pixels tall.
            this.addEntry(new Entry(
                    stack,
                    (eaten ? "✓ " : "✗ ") + stack.getHoverName().getString(),
                    eaten ? 0xFF55FF55 : 0xFFFF5555
            ), 12);
        }
    }

    /**
     * Rows are 60 pixels narrower than the list.
     */
    @Override
    public int getRowWidth() {
        return this.getWidth() - 60;
    }

    @Override
    public int getRowLeft() {
        return 25; // зміщення вправо
    }

    /**
     * Case-insensitive substring match on the display name, so empty text keeps every food. Rows
     * are always rebuilt from allFoods, never from the current rows, so a narrower search can be
     * widened again.
     */
    public void filter(String text) {
        this.clearEntries();

        for (ItemStack stack : allFoods) {
            String name = stack.getHoverName().getString();

            if (!name.toLowerCase().contains(text.toLowerCase())) continue;

            String id = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
            boolean eaten = ClientFoodData.getFoods().contains(id);

            this.addEntry(new Entry(
                    stack,
                    (eaten ? "✓ " : "✗ ") + name,
                    eaten ? 0xFF55FF55 : 0xFFFF5555
            ), 12); // ВАЖЛИВО: теж 12
        }
    }

    /**
     * Counts all collected foods and ignores any active filter, so the progress figures do not
     * shift while searching.
     */
    public int getTotalFoods() {
        return allFoods.size();
    }

    /**
     * One row: an item icon, a coloured label and a hover tooltip.
     */
    public static class Entry extends ObjectSelectionList.Entry<Entry> {

        private final String text;
        private final ItemStack stack;
        private final int color;

        public Entry(ItemStack stack, String text, int color) {
            this.stack = stack;
            this.text = text;
            this.color = color;
        }

        @Override
        public void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float delta) {

            int x = this.getContentX();
            int y = this.getContentY();

            // The icon sits one pixel above the text row, and the label starts 20 pixels to its
            // right.
            graphics.item(this.stack, x, y - 1);

            graphics.text(
                    Minecraft.getInstance().font,
                    this.text,
                    x + 20,
                    y,
                    this.color,
                    true
            );

            // Shows the item's full tooltip, in advanced form when the player has advanced
            // tooltips turned on.
            if (hovered) {
                graphics.setComponentTooltipForNextFrame(
                        Minecraft.getInstance().font,
                        this.stack.getTooltipLines(
                                Item.TooltipContext.EMPTY,
                                Minecraft.getInstance().player,
                                Minecraft.getInstance().options.advancedItemTooltips ? TooltipFlag.Default.ADVANCED : TooltipFlag.Default.NORMAL
                        ),
                        mouseX,
                        mouseY
                );
            }
        }

        @Override
        public Component getNarration() {
            return Component.literal(this.text);
        }
        public ItemStack getStack() {
            return stack;
        }
        /**
         * Its own hit test over a fixed 220 by 20 box from the content corner, separate from the
         * hovered flag the list passes to extractContent.
         */
        public boolean isHovered(int mouseX, int mouseY) {

            int x = this.getContentX();
            int y = this.getContentY();

            return mouseX >= x
                    && mouseX <= x + 220
                    && mouseY >= y
                    && mouseY <= y + 20;
        }
    }
}
