// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.client.gui;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;

    /**
     * Unlike Minecraft, sets no font or item renderer and clears no button list before
     * func_73866_w_.
     */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc; field_146294_l = width; field_146295_m = height;
        func_73866_w_();
    }
    public void func_73866_w_() {}
    public void func_175273_b(Minecraft mc, int width, int height) { func_146280_a(mc, width, height); }
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}
    protected void func_73864_a(int mouseX, int mouseY, int button) throws IOException {}
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) field_146297_k.func_147108_a(null);
    }
    public void func_73876_c() {}
    public void func_146281_b() {}
    public void func_146276_q_() {}

    /** Host part: input as the game would pass it. */
    public void click(int x, int y, int button) throws IOException { func_73864_a(x, y, button); }
    public void type(char c, int key) throws IOException { func_73869_a(c, key); }
}
