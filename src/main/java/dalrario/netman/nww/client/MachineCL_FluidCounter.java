/*
 * Fluid version of the counter view, drawn in the color shared by the fluid classes: it reads a
 * long consumption total from key cm, shows it on the fourth row, and can ask the server to zero
 * it.
 */
package dalrario.netman.nww.client;

import dalrario.netman.util.BlockPosDim;
import dalrario.netman.util.IGUITileSync;
import dalrario.netman.util.NetworkUtils;
import dalrario.netman.util.Tools;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;

public class MachineCL_FluidCounter extends MachineCL {

	public long consomation = 0;

	public MachineCL_FluidCounter(BlockPosDim _dimensionalPosition) {
		super(_dimensionalPosition);
	}

	@SuppressWarnings("deprecation")
	public void drawGuiInfo(int xi, int yi, GuiScreen gui, FontRenderer font) {
		super.drawGuiInfo(xi, yi, gui, font);
		gui.func_73731_b(font, "conso:" + Tools.longFormatToString(consomation), xi + 1, yi + 31, 0xFFFFFF);
	}

	protected int color() {
		return 0xFF0064B7;
	}

	public void updateNBT(NBTTagCompound nbt) {
		super.updateNBT(nbt);
		// If cm is absent, the previous total is kept.
		if (nbt.func_74764_b("cm")) consomation = nbt.func_74763_f("cm");

	}

	/**
	 * The request carries only z0 and the position; consomation stays as it is until an updateNBT
	 * with cm arrives.
	 */
	public void zero(IGUITileSync gui) {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("z0", true);
		NetworkUtils.sendToServerTheData(dimensionalPosition, gui, nbt);
	}
}
