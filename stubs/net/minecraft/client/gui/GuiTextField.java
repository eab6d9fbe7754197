// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField {
    private final FontRenderer font;
    public int field_146209_f, field_146210_g, field_146218_h, field_146219_i;
    private String text = "";
    private int maxLength = 32, cursorCounter;
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        field_146209_f = x; field_146210_g = y; field_146218_h = width; field_146219_i = height;
    }

    public void func_146203_f(int max) {
        maxLength = max;
        if (text.length() > max) text = text.substring(0, max);
    }
    /** The same String object until the text changes. */
    public String func_146179_b() { return text; }
    public void func_146180_a(String s) { text = s.length() > maxLength ? s.substring(0, maxLength) : s; }
    public boolean func_146206_l() { return focused; }
    public void func_146195_b(boolean focused) { this.focused = focused; }

    public boolean func_146192_a(int x, int y, int button) {
        focused = x >= field_146209_f && x < field_146209_f + field_146218_h
                && y >= field_146210_g && y < field_146210_g + field_146219_i;
        return focused;
    }

    /**
     * Unlike Minecraft, there is no cursor or selection: backspace always drops the last
     * character, typing always appends, and copy, paste, arrow and delete keys are ignored.
     */
    public boolean func_146201_a(char c, int keyCode) {
        if (!focused) return false;
        if (keyCode == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        }
        if (c < 32 || c == 127 || c == '\u00a7') return false;
        if (text.length() < maxLength) text = text + c;
        return true;
    }

    public void func_146194_f() {
        if (!text.isEmpty()) font.func_175063_a(text, field_146209_f + 4, field_146210_g + (field_146219_i - 8) / 2, 0xE0E0E0);
    }
    public void func_146178_a() { cursorCounter++; }
}
