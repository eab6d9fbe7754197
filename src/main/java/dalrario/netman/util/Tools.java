package dalrario.netman.util;

import java.util.Locale;

import org.lwjgl.input.Mouse;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class Tools {
	/**
	 * A box given in sixteenths of a block.
	 */
	public static AxisAlignedBB getBounds(int x1, int y1, int z1, int x2, int y2, int z2) {
		return new AxisAlignedBB(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
	}

	/**
	 * The facing f for which a.offset(f) is b, or null when b is not next to a.
	 */
	public static EnumFacing getFacingForm2Blocks(BlockPos a, BlockPos b) {
		for (EnumFacing f : EnumFacing.field_82609_l)
			if (a.func_177972_a(f).equals(b))
				return f;
		return null;
	}

	/**
	 * The mean of the values; 0 for null or empty.
	 */
	public static int moyInteger(int[] values) {
		if (values == null || values.length == 0)
			return 0;
		long sum = 0;
		for (int v : values)
			sum += v;
		return (int) (sum / values.length);
	}

	/**
	 * The count with its thousands apart, e.g. 1234567 gives "1 234 567".
	 */
	public static String longFormatToString(long value) {
		return String.format(Locale.ROOT, "%,d", value).replace(',', ' ');
	}

	/**
	 * Puts in mouse the mouse position relative to the top-left corner of the centred panel.
	 */
	public static void GetMouseLocalisation(Vector2 mouse, int width, int height, int xSize, int ySize) {
		Minecraft mc = Minecraft.func_71410_x();
		mouse.x = Mouse.getX() * width / mc.field_71443_c - (width - xSize) / 2;
		mouse.y = height - Mouse.getY() * height / mc.field_71440_d - 1 - (height - ySize) / 2;
	}
}
