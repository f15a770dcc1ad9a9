// Stand-in for the game's ClientPlayerEntity.
package net.minecraft.client.entity.player;

import net.minecraft.entity.Entity;

public class ClientPlayerEntity extends Entity {

    /**
     * Takes only an id and a position here, unlike the game's player.
     */
    public ClientPlayerEntity(int id, double x, double y, double z) {
        super(id, x, y, z);
    }
}
