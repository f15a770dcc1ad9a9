// Stand-in for the game's launcher.
package net.minecraft.client.main;

import com.sysator.TntTimer.Client.TntTimerRenderer;
import com.sysator.TntTimer.TntTimer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.TNTEntity;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.TickEvent;

public class Main {

    /**
     * Unlike the game's launcher, this runs a fixed 90-tick script with three TNT entities and
     * prints the recorded labels every tenth tick.
     */
    public static void main(String[] args) {
        new TntTimer();
        Minecraft mc = Minecraft.func_71410_x();
        ClientWorld world = mc.field_71441_e = new ClientWorld();
        mc.field_71439_g = new ClientPlayerEntity(0, 0, 64, 0);
        world.entities.add(new TNTEntity(1, 2, 64, 0, 80));
        world.entities.add(new TNTEntity(2, 0, 64, -10, 50));
        world.entities.add(new TNTEntity(3, 30, 64, 0, 100));

        for (int tick = 1; tick <= 90; tick++) {
            TntTimerRenderer.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            TntTimerRenderer.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            world.entities.removeIf(e -> --((TNTEntity) e).fuse <= 0);
            if (tick % 10 == 0) {
                TntTimerRenderer.onRenderWorld(new RenderWorldLastEvent());
                System.out.println("tick " + tick + ": " + mc.field_71466_p.drawn);
                mc.field_71466_p.drawn.clear();
            }
        }
    }
}
