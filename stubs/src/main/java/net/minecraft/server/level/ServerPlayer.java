// Stand-in for the game.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ServerPlayer extends LivingEntity {

    public void sendSystemMessage(Component message) {
        System.out.println("[chat] " + message.getString());
    }

    /**
     * Saves nothing here, unlike the game, which writes the player's data.
     */
    public void addAdditionalSaveData(ValueOutput output) {
    }

    public void readAdditionalSaveData(ValueInput input) {
    }
}
