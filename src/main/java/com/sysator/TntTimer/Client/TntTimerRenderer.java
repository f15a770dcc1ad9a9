/*
 * Shows a countdown above primed TNT near the player. At the end of each client tick, the tick
 * handler records each TNT entity's fuse value the first time it sees that entity. It then lowers
 * a client-side copy by one per tick and allows one upward correction on the second tick. All four
 * maps are keyed by entity id and share that lifecycle. The render handler converts the countdown
 * to seconds, colors it by the fraction remaining and draws it facing the camera above each nearby
 * TNT.
 */
package com.sysator.TntTimer.Client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "tnttimer", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TntTimerRenderer {

    /**
     * Half-width in blocks of the cube around the player whose TNT get labels.
     */
    private static final double RADIUS = 20.0;

    /**
     * Fuse value read when an id was first seen; its presence marks the id as tracked.
     */
    private static final Map<Integer, Float> firstFuse = new HashMap<>();
    private static final Map<Integer, Float> clientFuse = new HashMap<>();
    /**
     * Denominator for the color fraction: the first fuse value, or the larger value read on the
     * second tick.
     */
    private static final Map<Integer, Float> maxFuse = new HashMap<>();
    /**
     * Ticks since first sight, starting at 0.
     */
    private static final Map<Integer, Integer> ticksSeen = new HashMap<>();

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Handling only the END phase makes the countdown drop by exactly one per client tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) return;

        // Ids found this tick; used at the end to drop entries for TNT no longer found.
        Set<Integer> seen = new HashSet<>();
        for (TNTEntity tnt : mc.field_71441_e.func_217357_a(TNTEntity.class, mc.field_71439_g.func_174813_aQ().func_186662_g(50))) {
            int id = tnt.func_145782_y();
            seen.add(id);
            float serverFuse = tnt.func_184535_k();

            // No decrement on first sight, so the countdown starts at the value read.
            if (!firstFuse.containsKey(id)) {
                firstFuse.put(id, serverFuse);
                ticksSeen.put(id, 0);
                clientFuse.put(id, serverFuse);
                maxFuse.put(id, serverFuse);
            } else {
                int ticks = ticksSeen.get(id) + 1;
                ticksSeen.put(id, ticks);

                // Если на второй тик сервер прислал большее значение, корректируем
                if (ticks == 2) {
                    float initial = firstFuse.get(id);
                    if (serverFuse > initial) {
                        maxFuse.put(id, serverFuse);
                        clientFuse.put(id, serverFuse); // Корректируем фьюз
                    }
                }

                float fuse = clientFuse.get(id) - 1;
                clientFuse.put(id, fuse);

                // Взрыв/удаление
                if (fuse <= 0 || !tnt.func_70089_S()) {
                    firstFuse.remove(id);
                    clientFuse.remove(id);
                    maxFuse.remove(id);
                    ticksSeen.remove(id);
                }
            }
        }
        // Removing keys through keySet removes the mappings, pruning every map to this tick's ids.
        Stream.of(firstFuse, clientFuse, maxFuse, ticksSeen).forEach(map -> map.keySet().retainAll(seen));
    }

    @SubscribeEvent
    public static void onRenderWorld(RenderWorldLastEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null || mc.field_71439_g == null) return;

        MatrixStack ms = event.getMatrixStack();

        // Cube 40 blocks wide, centered on the player.
        List<TNTEntity> tnts = mc.field_71441_e.func_225317_b(TNTEntity.class, new AxisAlignedBB(
                mc.field_71439_g.func_226277_ct_() - RADIUS, mc.field_71439_g.func_226278_cu_() - RADIUS, mc.field_71439_g.func_226281_cx_() - RADIUS,
                mc.field_71439_g.func_226277_ct_() + RADIUS, mc.field_71439_g.func_226278_cu_() + RADIUS, mc.field_71439_g.func_226281_cx_() + RADIUS
        ));

        for (TNTEntity tnt : tnts) {
            int id = tnt.func_145782_y();
            // Skips TNT the tick handler has not tracked yet.
            if (!clientFuse.containsKey(id) || !maxFuse.containsKey(id)) continue;

            float fuse = clientFuse.get(id);
            float max = maxFuse.get(id);

            // Mirrors the tick handler's cleanup, so a label never shows zero or negative time.
            if (fuse <= 0 || !tnt.func_70089_S()) {
                clientFuse.remove(id);
                maxFuse.remove(id);
                firstFuse.remove(id);
                ticksSeen.remove(id);
                continue;
            }

            // fuse never exceeds max, because both start equal, the correction sets both and fuse
            // only falls; with fuse > 0 here, the ratio lies in (0, 1].
            float percent = fuse / max;
            TextFormatting color = getColorByPercent(percent);

            // At 20 ticks per second, a fuse of 50 shows "2.5".
            StringTextComponent text = new StringTextComponent(color + String.format("%.1f", fuse / 20f));

            renderFloatingText(ms, text,
                    tnt.func_226277_ct_(),
                    tnt.func_226278_cu_() + 1.5,
                    tnt.func_226281_cx_());
        }
    }

    /**
     * Example: 0.6 is below 0.75 but at least 0.5, so it gives YELLOW.
     */
    private static TextFormatting getColorByPercent(float percent) {
        if (percent >= 0.75f) return TextFormatting.GREEN;
        if (percent >= 0.5f) return TextFormatting.YELLOW;
        if (percent >= 0.25f) return TextFormatting.GOLD;
        return TextFormatting.RED;
    }

    private static void renderFloatingText(MatrixStack ms, StringTextComponent text, double x, double y, double z) {
        Minecraft mc = Minecraft.func_71410_x();
        ActiveRenderInfo camera = mc.field_71460_t.func_215316_n();

        double camX = camera.func_216785_c().field_72450_a;
        double camY = camera.func_216785_c().field_72448_b;
        double camZ = camera.func_216785_c().field_72449_c;

        ms.func_227860_a_();
        // Positions the text relative to the camera.
        ms.func_227861_a_(x - camX, y - camY, z - camZ);
        ms.func_227863_a_(camera.func_227995_f_()); //поворот по направлению взгляда камеры
        ms.func_227862_a_(-0.025F, -0.025F, 0.025F); //размер

        String str = text.getString();
        // Half of this width is used as the x offset below, which centers the text.
        int w = mc.field_71466_p.func_78256_a(str);

        mc.field_71466_p.func_238421_b_(ms, str, -w / 2f, 0, 0xFFFFFF);
        // Matches the push above; without it, these transforms would carry over into later
        // rendering.
        ms.func_227865_b_();
    }
}
