// Stand-in for the game's Entity.
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;

public class Entity {

    public final int id;
    public double x, y, z;
    public boolean alive = true;

    public Entity(int id, double x, double y, double z) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_145782_y() {
        return id;
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public boolean func_70089_S() {
        return alive;
    }

    /**
     * A zero-size box at the position here; the game sizes it to the entity.
     */
    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(x, y, z, x, y, z);
    }
}
