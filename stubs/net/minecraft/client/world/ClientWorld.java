// Stand-in for the game's ClientWorld.
package net.minecraft.client.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;

public class ClientWorld {

    public final List<Entity> entities = new ArrayList<>();

    public <T extends Entity> List<T> func_217357_a(Class<T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            // Matches by the entity's position point, inclusive; the game tests its bounding box
            // for overlap.
            if (type.isInstance(e) && e.x >= box.minX && e.x <= box.maxX && e.y >= box.minY && e.y <= box.maxY
                    && e.z >= box.minZ && e.z <= box.maxZ) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    public <T extends Entity> List<T> func_225317_b(Class<T> type, AxisAlignedBB box) {
        return func_217357_a(type, box);
    }
}
