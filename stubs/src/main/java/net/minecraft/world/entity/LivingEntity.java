// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LivingEntity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private float health = 20.0F;

    public AttributeInstance getAttribute(Attribute attribute) {
        // Creates missing attributes, unlike the game, which gives null for ones the entity lacks.
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public float getMaxHealth() {
        return (float) getAttribute(Attributes.MAX_HEALTH).getValue();
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }
}
