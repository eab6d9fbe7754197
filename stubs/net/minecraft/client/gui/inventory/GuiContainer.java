// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.client.gui.inventory;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    protected int field_146999_f = 176, field_147000_g = 166;
    protected int field_147003_i, field_147009_r;
    public Container field_147002_h;

    public GuiContainer(Container container) { field_147002_h = container; }

    @Override public void func_73866_w_() {
        super.func_73866_w_();
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    /**
     * Unlike Minecraft, draws no slots, items, buttons or tooltips; only the two layer hooks run,
     * background first.
     */
    @Override public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }
    /** Escape or the inventory key (E) closes the screen, as the game's default keys do. */
    @Override protected void func_73869_a(char typedChar, int keyCode) throws java.io.IOException {
        super.func_73869_a(typedChar, keyCode == Keyboard.KEY_E ? Keyboard.KEY_ESCAPE : keyCode);
    }
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
    protected void func_146979_b(int mouseX, int mouseY) {}
}
