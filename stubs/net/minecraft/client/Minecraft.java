// Stand-in for the game's Minecraft.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {

    /**
     * Built at class load with no game startup, unlike the game's client.
     */
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientWorld field_71441_e;
    public ClientPlayerEntity field_71439_g;
    public final GameRenderer field_71460_t = new GameRenderer();
    public final FontRenderer field_71466_p = new FontRenderer();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }
}
