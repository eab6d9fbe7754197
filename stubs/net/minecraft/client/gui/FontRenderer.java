// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.client.gui;

import java.util.*;

/** Draws nothing; keeps the texts drawn, in order, for the host. */
public class FontRenderer {
    public final List<String> lines = new ArrayList<>();

    public int func_78276_b(String text, int x, int y, int color) {
        lines.add(text);
        return x + func_78256_a(text);
    }
    public int func_175063_a(String text, float x, float y, int color) { return func_78276_b(text, (int) x, (int) y, color); }
    public int func_78256_a(String text) { return 6 * text.length(); }
}
