/*
 * Client view of a fluid valve: it mirrors an open or closed flag from key vp and shows it as Open
 * or Closed on the fourth panel row.
 */
package dalrario.netman.nww.client;

import dalrario.netman.util.BlockPosDim;
import dalrario.netman.util.IGUITileSync;
import dalrario.netman.util.NetworkUtils;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;

public class MachineCL_FluidValve extends MachineCL {

	public boolean valve_pos = false;

	public MachineCL_FluidValve(BlockPosDim _dimensionalPosition) {
		super(_dimensionalPosition);
	}

	@SuppressWarnings("deprecation")
	public void drawGuiInfo(int xi, int yi, GuiScreen gui, FontRenderer font) {
		super.drawGuiInfo(xi, yi, gui, font);
		gui.func_73731_b(font, "ValvePos:" + (valve_pos ? "Open" : "Closed"), xi + 1, yi + 31, 0xFFFFFF);
	}

	protected int color() {
		return 0xFF0064B7;
	}

	public void updateNBT(NBTTagCompound nbt) {
		super.updateNBT(nbt);
		if (nbt.func_74764_b("vp")) valve_pos = nbt.func_74767_n("vp");
	}

	/**
	 * The command reuses key vp, the same key updateNBT reads, and sends the wanted state rather
	 * than a toggle; valve_pos is not set locally, so the panel shows the new state only after an
	 * updateNBT carrying vp.
	 */
	public void valveOnOff(boolean onOff, IGUITileSync gui) {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("vp", onOff);
		NetworkUtils.sendToServerTheData(dimensionalPosition, gui, nbt);
	}

}
