/*
 * Draws a status lamp that asks its supplier for the state on every draw, so it keeps no state of
 * its own and needs no update or resize work. It claims no mouse or key event and returns false
 * for both.
 */
package dalrario.netman.gui.util;

import dalrario.netman.eventio.IEventIn;
import dalrario.netman.util.Vector2;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * A 10 by 10 lamp at pos (relative to the panel), lit while the supplier says true.
 */
public class GEIndicator implements IGuiElement {
	Vector2 pos;
	IEventIn<Boolean> state;

	public GEIndicator(Vector2 _pos, IEventIn<Boolean> _state) {
		pos = _pos;
		state = _state;
	}

	@Override
	public void resize(int newwidth, int newheight) {
	}

	@Override
	public void draw(Minecraft mc, GuiScreen gui, int x, int y) {
		// Sprite row 216, 10 by 10: u 142 when the supplier says true, u 132 otherwise.
		gui.func_73729_b(x + pos.x, y + pos.y, state.event() ? 142 : 132, 216, 10, 10);
	}

	@Override
	public void update() {
	}

	@Override
	public boolean eventMouse(int x, int y, int button) {
		return false;
	}

	@Override
	public boolean eventKeyboard(char character, int key) {
		return false;
	}
}
