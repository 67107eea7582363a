// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("max_health", 20.0);
}
