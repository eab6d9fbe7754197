package dalrario.netman.gui.util;

import dalrario.netman.eventio.IEventVoid;
import dalrario.netman.util.Vector2;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * A 12 by 12 button at pos (relative to the panel); a click on it calls the event.
 */
public class GEButtonZero implements IGuiElement {
	Vector2 pos;
	Vector2 mouse;
	IEventVoid event;

	public GEButtonZero(Vector2 _pos, Vector2 _mouse, IEventVoid _event) {
		pos = _pos;
		mouse = _mouse;
		event = _event;
	}

	/**
	 * True when (x, y) lies in the w by h area whose corner is pos.
	 */
	static boolean isOn(Vector2 pos, int w, int h, int x, int y) {
		return x >= pos.x && x < pos.x + w && y >= pos.y && y < pos.y + h;
	}

	@Override
	public void resize(int newwidth, int newheight) {
	}

	@Override
	public void draw(Minecraft mc, GuiScreen gui, int x, int y) {
		// Sprite row 244 of the screen's texture; the lit one while the mouse is over the button.
		gui.func_73729_b(x + pos.x, y + pos.y, isOn(pos, 12, 12, mouse.x, mouse.y) ? 12 : 0, 244, 12, 12);
	}

	@Override
	public void update() {
	}

	@Override
	public boolean eventMouse(int x, int y, int button) {
		if (!isOn(pos, 12, 12, x, y))
			return false;
		event.event();
		return true;
	}

	@Override
	public boolean eventKeyboard(char character, int key) {
		return false;
	}
}
