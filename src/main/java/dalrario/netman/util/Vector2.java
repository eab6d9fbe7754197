package dalrario.netman.util;

/**
 * Integer 2D point, used for screen positions relative to a panel.
 */
public class Vector2 {
	public int x;
	public int y;

	public Vector2() {
	}

	public Vector2(int _x, int _y) {
		x = _x;
		y = _y;
	}
}
