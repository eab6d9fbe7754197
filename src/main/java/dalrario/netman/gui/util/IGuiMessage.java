/*
 * Contract for an overlay tied to a GuiPanel subtype T. draw and both input handlers receive the
 * screen and the panel, while update receives only the mouse position.
 */
package dalrario.netman.gui.util;

import net.minecraft.client.gui.GuiScreen;

public interface IGuiMessage<T extends GuiPanel> {
    void draw(GuiScreen gui, T panel, int x, int y);

    void update(int mouseX, int mouseY);

    void eventMouse(GuiScreen gui, T panel, int mouseX, int mouseY, int button);

    void eventKeyboard(GuiScreen gui, T panel, char typedChar, int keyCode);

    void resize(int new_width, int new_height);
}
