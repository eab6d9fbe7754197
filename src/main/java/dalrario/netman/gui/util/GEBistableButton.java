package dalrario.netman.gui.util;

import dalrario.netman.eventio.IEventOut;
import dalrario.netman.util.Vector2;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * A two-position switch: two 66 by 20 buttons (relative to the panel). A click on the first sets
 * sw_pos to true, on the second to false, and calls the event with it.
 */
public class GEBistableButton implements IGuiElement {
	Vector2 onPos;
	Vector2 offPos;
	Vector2 mouse;
	IEventOut<Boolean> event;

	public boolean sw_pos = false;

	public GEBistableButton(Vector2 _onPos, Vector2 _offPos, Vector2 _mouse, IEventOut<Boolean> _event) {
		onPos = _onPos;
		offPos = _offPos;
		mouse = _mouse;
		event = _event;
	}

	@Override
	public void resize(int newwidth, int newheight) {
	}

	@Override
	public void draw(Minecraft mc, GuiScreen gui, int x, int y) {
		// Sprites at row 216: the pressed button is the one of the current position.
		gui.func_73729_b(x + onPos.x, y + onPos.y, sw_pos ? 66 : 0, 216, 66, 20);
		gui.func_73729_b(x + offPos.x, y + offPos.y, sw_pos ? 0 : 66, 216, 66, 20);
	}

	@Override
	public void update() {
	}

	@Override
	public boolean eventMouse(int x, int y, int button) {
		if (GEButtonZero.isOn(onPos, 66, 20, x, y))
			sw_pos = true;
		else if (GEButtonZero.isOn(offPos, 66, 20, x, y))
			sw_pos = false;
		else
			return false;
		event.event(sw_pos);
		return true;
	}

	@Override
	public boolean eventKeyboard(char character, int key) {
		return false;
	}
}
