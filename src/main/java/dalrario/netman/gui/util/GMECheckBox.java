/*
 * A clickable menu entry holding a boolean. Each click through event flips the stored value and
 * passes the new value to the IEventOut, but only while enable is true. draw binds the terminal
 * icon texture, tints it by the enabled flag and picks a sprite by the checked state. Most other
 * interface methods do nothing or return fixed values.
 */
package dalrario.netman.gui.util;

import dalrario.netman.eventio.IEventOut;
import dalrario.netman.proxy.ResourceLocationRegister;
import dalrario.netman.util.Vector2;
import dalrario.netman.util.VectorDynamic2;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;

public class GMECheckBox implements IGuiMenuElement {
    IEventOut<Boolean> event;
    boolean check = false;
    String text;
    /**
     * Public and read by draw and event, so clearing it both greys the box and stops clicks from
     * changing it.
     */
    public boolean enable = true;

    public GMECheckBox(IEventOut<Boolean> _event, String _text, boolean _check) {
        event = _event;
        text = _text;
        check = _check;
    }

    @Override
    public int iconId() {
        return -1;
    }

    @Override
    public void event(Vector2 pos_to_draw) {
        if (enable) {
            // Flips first so the listener gets the new value, e.g. false becomes true and
            // event(true) is sent.
            check = !check;
            event.event(check);
        }
    }

    @Override
    public void update() {


    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public void disable() {

    }

    @Override
    public void eventMouse(int x, int y, int button) {

    }

    @Override
    public boolean isOn(VectorDynamic2 from_super) {
        return false;
    }

    public boolean isCheck() {
        return check;
    }

    @Override
    public void draw(Minecraft mc, GuiScreen gui, int x, int y) {
        mc.field_71446_o.func_110577_a(ResourceLocationRegister.texture_terminal_icons);
        if (enable) {
            GlStateManager.func_179124_c(1f, 1f, 1f);
        } else {
            // A quarter-brightness tint marks the box as disabled.
            GlStateManager.func_179124_c(0.25f, 0.25f, 0.25f);
        }
        // The sprite x is 20 when checked and 56 when not, both at y 228 and 18 by 18, drawn one
        // pixel in from the given corner.
        gui.func_73729_b(x + 1, y + 1, check ? 20 : 56, 228, 18, 18);
    }

    @Override
    public boolean isEnable() {
        return enable;
    }
}
