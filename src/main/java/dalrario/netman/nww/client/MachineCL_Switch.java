/*
 * Client view of a switch: it mirrors an on or off flag from key sw, shows it as ON or OFF on the
 * fourth row, and can send a new position to the server.
 */
package dalrario.netman.nww.client;

import dalrario.netman.util.BlockPosDim;
import dalrario.netman.util.IGUITileSync;
import dalrario.netman.util.NetworkUtils;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;

public class MachineCL_Switch extends MachineCL {

	public boolean switch_pos = false;

	public MachineCL_Switch(BlockPosDim _dimensionalPosition) {
		super(_dimensionalPosition);
	}

	@SuppressWarnings("deprecation")
	public void drawGuiInfo(int xi, int yi, GuiScreen gui, FontRenderer font) {
		super.drawGuiInfo(xi, yi, gui, font);
		gui.func_73731_b(font, "SwitchPos:" + (switch_pos ? "ON" : "OFF"), xi + 1, yi + 31, 0xFFFFFF);
	}

	protected int color() {
		return 0xFFBA0000;
	}

	public void updateNBT(NBTTagCompound nbt) {
		super.updateNBT(nbt);
		if (nbt.func_74764_b("sw")) switch_pos = nbt.func_74767_n("sw");
	}

	/**
	 * Sends the requested state under sw, the key updateNBT reads; switch_pos is left unchanged
	 * here until an update carrying sw comes back.
	 */
	public void switchOnOff(boolean onOff, IGUITileSync gui) {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("sw", onOff);
		NetworkUtils.sendToServerTheData(dimensionalPosition, gui, nbt);
	}
}
