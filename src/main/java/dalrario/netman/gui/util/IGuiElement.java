/*
 * Contract for a resizable GUI widget that draws at a position, updates, and returns a boolean
 * from its mouse and keyboard handlers.
 */
package dalrario.netman.gui.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IGuiElement {

    void resize(int newwidth, int newheight);
    void draw(Minecraft mc, GuiScreen gui, int x, int y);
    void update();
    boolean eventMouse(int x, int y, int button);
    boolean eventKeyboard(char character, int key);
}
