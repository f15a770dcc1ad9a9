// Stand-in for the game's TNTEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class TNTEntity extends Entity {

    /**
     * Never counts down by itself here; the game's TNT lowers it each tick.
     */
    public int fuse;

    public TNTEntity(int id, double x, double y, double z, int fuse) {
        super(id, x, y, z);
        this.fuse = fuse;
    }

    public int func_184535_k() {
        return fuse;
    }
}
