// Stand-in for the game's FontRenderer.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {

    public final List<String> drawn = new ArrayList<>();

    public int func_78256_a(String text) {
        return 6 * text.replaceAll("§.", "").length();
    }

    /**
     * Records the text and x instead of drawing; y, colour and the matrix are ignored.
     */
    public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
        drawn.add(text + " at " + x);
        return (int) x + func_78256_a(text);
    }
}
