// Stand-in for the game's GameRenderer.
package net.minecraft.client.renderer;

public class GameRenderer {

    public ActiveRenderInfo func_215316_n() {
        return new ActiveRenderInfo();
    }
}
