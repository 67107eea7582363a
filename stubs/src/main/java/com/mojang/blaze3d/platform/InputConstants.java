// Stand-in for the game.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public enum Type {
        KEYSYM
    }
}
