/*
 * Full-screen stats view: a header panel with counts, a progress bar toward all listed foods and
 * the next reward, and a searchable FoodList below. Each init builds a fresh list and search box,
 * and every change to the box text filters the list. Each frame draws the list backdrop, then the
 * widgets, then the panels, using synced data from ClientFoodData and the total from the list.
 */
package pl.almevex.fooddiversity.client.screen;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import pl.almevex.fooddiversity.client.ClientFoodData;
import pl.almevex.fooddiversity.config.ConfigManager;
import pl.almevex.fooddiversity.config.ModConfig;

public class FoodStatsScreen extends Screen {

    /**
     * Icons for the stats rows, created once and shared by every instance.
     */
    private static final ItemStack FOOD_ICON = new ItemStack(Items.COOKED_BEEF);
    private static final ItemStack HEART_ICON = new ItemStack(Items.GOLDEN_APPLE);

    private FoodList foodList;
    private EditBox searchBox;

    public FoodStatsScreen() {
        super(Component.literal("Food Diversity"));
    }

    @Override
    protected void init() {
        this.searchBox = new EditBox(this.font, 25, 120, 150, 20, Component.literal("Search"));
        // The list starts at y 148, below the search box at y 120, and its height makes it end 17
        // pixels above the bottom of the screen.
        this.foodList = new FoodList(this.minecraft, this.width - 50, this.height - 165, 148, this.height - 20);
        this.foodList.setPosition(25, 148);

        this.addRenderableWidget(this.searchBox);
        this.addRenderableWidget(this.foodList);

        // Every text change reruns filter on the current list.
        this.searchBox.setResponder(text -> this.foodList.filter(text));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Drawn before super so the list and the search box paint over the backdrop.
        renderFoodListBackground(graphics);
        super.extractRenderState(graphics, mouseX, mouseY, delta);

        // Counts every synced food, including any missing from the list; the min in percent keeps
        // the bar from overflowing in that case.
        int eatenFoods = ClientFoodData.getFoods().size();
        int totalFoods = this.foodList.getTotalFoods();
        ModConfig config = ConfigManager.getConfig();
        // Fraction of listed foods eaten, at most 1 and 0 when none are listed; 30 of 120 gives 0.25.
        float percent = totalFoods == 0 ? 0.0F : Math.min(1.0F, (float) eatenFoods / totalFoods);
        // For example, a fraction of 0.25 gives 25.
        int percentage = Math.min(100, Math.round(percent * 100.0F));

        renderHeader(graphics, totalFoods);
        renderStats(graphics, eatenFoods);
        renderProgress(graphics, eatenFoods, totalFoods, percent, percentage, config);
    }

    private void renderHeader(GuiGraphicsExtractor graphics, int totalFoods) {
        // fill takes corner coordinates while outline takes width and height, so both cover x 12
        // to 255 and y 12 to 105.
        graphics.fill(12, 12, 255, 105, 0xAA202020);
        graphics.outline(12, 12, 243, 93, 0xFF707070);

        String title = "Food Diversity";
        // Centred in the 243-pixel-wide panel: a title 61 pixels wide starts at 12 + 91 = 103.
        int titleX = 12 + (243 - this.font.width(title)) / 2;
        graphics.text(this.font, title, titleX, 20, 0xFFFFAA00, true);

        String subtitle = totalFoods + " registered foods";
        int subtitleX = 12 + (243 - this.font.width(subtitle)) / 2;
        graphics.text(this.font, subtitle, subtitleX, 32, 0xFFAAAAAA, false);
    }

    private void renderStats(GuiGraphicsExtractor graphics, int eatenFoods) {
        graphics.item(FOOD_ICON, 20, 45);
        graphics.text(this.font, "Unique foods: " + eatenFoods, 40, 48, 0xFFFFFFFF, true);

        graphics.item(HEART_ICON, 20, 61);
        graphics.text(this.font, "Bonus hearts: +" + ClientFoodData.getBonusHearts(), 40, 64, 0xFFFFFFFF, true);
    }

    private void renderProgress(GuiGraphicsExtractor graphics, int eatenFoods, int totalFoods, float percent,
            int percentage, ModConfig config) {
        int barX = 20;
        int barY = 80;
        int barWidth = 220;
        int barHeight = 10;

        graphics.fill(barX, barY, barX + barWidth, barY + barHeight, 0xFF444444);
        // The fill width is the bar scaled by the fraction, so 0.25 of 220 gives 55 pixels.
        graphics.fill(barX, barY, barX + (int) (barWidth * percent), barY + barHeight, 0xFF3CBF5F);

        String progressText = eatenFoods + " / " + totalFoods + " (" + percentage + "%)";
        int textWidth = this.font.width(progressText);
        graphics.text(this.font, progressText, barX + (barWidth - textWidth) / 2, barY + 1, 0xFFFFFFFF, false);
        graphics.outline(barX, barY, barWidth, barHeight, 0xFFFFFFFF);

        // Clamped to at least 1 so the modulo below never divides by zero.
        int foodsPerReward = Math.max(1, config.foodsPerReward);
        // Example: at 5 per reward and 12 eaten this gives 5 - 2 = 3; at 10 eaten it gives 5,
        // which is then reset to 0.
        int remaining = foodsPerReward - (eatenFoods % foodsPerReward);
        if (remaining == foodsPerReward) {
            remaining = 0;
        }

        String message;
        // Zero remaining means the count sits exactly on a reward boundary.
        if (remaining == 0) {
            message = "Next reward: +" + config.heartsPerReward + " hearts!";
        } else if (remaining == 1) {
            message = "1 food until next reward";
        } else {
            message = remaining + " foods until next reward";
        }

        graphics.text(this.font, message, barX, barY + 16, 0xFFAAAAAA, false);
    }

    private void renderFoodListBackground(GuiGraphicsExtractor graphics) {
        // Both calls mark the same rectangle: corners 15,112 to width-15,height-15, and an outline
        // sized width-30 by height-127.
        graphics.fill(15, 112, this.width - 15, this.height - 15, 0x55202020);
        graphics.outline(15, 112, this.width - 30, this.height - 127, 0xFFFFFFFF);
    }
}
