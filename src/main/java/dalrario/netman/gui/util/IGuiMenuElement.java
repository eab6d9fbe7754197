/*
 * Contract for a menu entry. It supplies an icon id and a text, draws itself at a position and
 * reacts to a click through event. It also tests a mouse position with isOn and reports its
 * enabled state.
 */
package dalrario.netman.gui.util;

import dalrario.netman.util.Vector2;
import dalrario.netman.util.VectorDynamic2;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IGuiMenuElement {

    int iconId();

    void event(Vector2 mouse_pos_to_draw);

    /**
     * return text
     */
    String text();

    void disable();

    void draw(Minecraft mc, GuiScreen gui, int x, int y);

    void update();

    void eventMouse(int button, int x, int y);

    boolean isOn(VectorDynamic2 mouse_pos);

    boolean isEnable();
}
