// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<Identifier, AttributeModifier> modifiers = new HashMap<>();

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
    }

    // A modifier with the same id replaces the earlier one.
    public void addOrReplacePermanentModifier(AttributeModifier modifier) {
        modifiers.put(modifier.id(), modifier);
    }

    // The default value plus every modifier; ADD_VALUE is the only operation.
    public double getValue() {
        double value = attribute.defaultValue();
        for (AttributeModifier modifier : modifiers.values()) {
            value += modifier.amount();
        }
        return value;
    }
}
