// Stand-in for the game's ActiveRenderInfo.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Both methods return fresh zero values here, not the game camera's state.
 */
public class ActiveRenderInfo {

    public Vector3d func_216785_c() {
        return new Vector3d();
    }

    public Quaternion func_227995_f_() {
        return new Quaternion();
    }
}
