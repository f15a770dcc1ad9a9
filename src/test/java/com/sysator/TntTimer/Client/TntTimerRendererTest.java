/*
 * Drives the TNT timer renderer's two static handlers against the stub client. Each test builds a
 * fresh world with a player at (0, 64, 0) and lights TNT in it. It then fires client tick events
 * and a render event, and compares the text that the stub font renderer recorded. A label is the
 * fuse left in seconds after a colour code, so 80 ticks show as 4.0.
 */
package com.sysator.TntTimer.Client;

import static net.minecraftforge.event.TickEvent.Phase.END;
import static net.minecraftforge.event.TickEvent.Phase.START;
import static org.junit.Assert.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.TNTEntity;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.TickEvent;
import org.junit.Before;
import org.junit.Test;

public class TntTimerRendererTest {

    private final Minecraft mc = Minecraft.func_71410_x();

    /**
     * All tests share the one Minecraft instance, so the world and player are replaced before each
     * test.
     */
    @Before
    public void loadWorld() {
        mc.field_71441_e = new ClientWorld();
        mc.field_71439_g = new ClientPlayerEntity(0, 0, 64, 0);
    }

    private TNTEntity light(int id, double x, int fuse) {
        TNTEntity tnt = new TNTEntity(id, x, 64, 0, fuse);
        mc.field_71441_e.entities.add(tnt);
        return tnt;
    }

    private static void tick(TickEvent.Phase phase, int times) {
        for (int i = 0; i < times; i++) {
            TntTimerRenderer.onClientTick(new TickEvent.ClientTickEvent(phase));
        }
    }

    /**
     * Clearing first keeps only this frame's labels. The expected x of -9.0 equals minus half of
     * the stub width, which is 18 for three visible characters.
     */
    private String frame() {
        mc.field_71466_p.drawn.clear();
        TntTimerRenderer.onRenderWorld(new RenderWorldLastEvent());
        return mc.field_71466_p.drawn.toString();
    }

    @Test
    public void countsDownOneTickPerEndTick() {
        light(1, 2, 80);
        tick(END, 1);
        assertEquals("[§a4.0 at -9.0]", frame());
        // Ten END ticks take 4.0 to 3.5, so the five START ticks count for nothing.
        tick(START, 5);
        tick(END, 10);
        assertEquals("[§a3.5 at -9.0]", frame());
    }

    @Test
    public void colourStepsAtQuarters() {
        light(2, 2, 80);
        // After 21 END ticks, 60 of 80 are left and the label is still green. The loop then steps
        // to 59, 40, 39, 20 and 19 left, and the colour changes once the count drops below 60, 40
        // and 20.
        tick(END, 21);
        String labels = frame();
        for (int i = 0; i < 5; i++) {
            tick(END, i % 2 == 0 ? 1 : 19);
            labels += frame();
        }
        assertEquals("[§a3.0 at -9.0][§e3.0 at -9.0][§e2.0 at -9.0][§62.0 at -9.0][§61.0 at -9.0][§c0.9 at -9.0]", labels);
    }

    @Test
    public void noLabelOnceRunOutOrDead() {
        light(3, 2, 2);
        TNTEntity dead = light(4, -2, 80);
        // The first END tick still shows the full fuse, so three ticks run out a fuse of 2.
        // Meanwhile the other TNT is marked dead.
        tick(END, 3);
        dead.alive = false;
        assertEquals("[]", frame());
    }

    @Test
    public void largerFuseOnSecondTickBecomesCountAndWhole() {
        TNTEntity tnt = light(5, 2, 40);
        tick(END, 2);
        // After the fuse is raised to 81, the label turns yellow at 3.0, just under three quarters
        // of the new whole.
        tnt.fuse = 81;
        tick(END, 21);
        assertEquals("[§e3.0 at -9.0]", frame());
    }

    @Test
    public void countsBeyondTwentyButDrawsWithinIt() {
        TNTEntity tnt = light(6, 30, 80);
        // At 30 blocks from the player nothing is drawn, yet the ten ticks counted meanwhile show
        // once the TNT is moved to 10.
        tick(END, 11);
        assertEquals("[]", frame());
        tnt.x = 10;
        assertEquals("[§a3.5 at -9.0]", frame());
    }

    @Test
    public void nothingWithoutWorld() {
        mc.field_71441_e = null;
        tick(END, 1);
        assertEquals("[]", frame());
    }
}
