// Stand-in for the game.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        // Only food is known here, and any other type gives null, unlike the game's full component
        // map.
        return type == DataComponents.FOOD ? (T) item.food : null;
    }

    public Component getHoverName() {
        return Component.literal(item.name);
    }

    public List<Component> getTooltipLines(Item.TooltipContext context, LivingEntity player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>(List.of(getHoverName()));
        if (flag == TooltipFlag.Default.ADVANCED) {
            lines.add(Component.literal(item.builtInRegistryHolder().key().identifier().toString()));
        }
        return lines;
    }
}
