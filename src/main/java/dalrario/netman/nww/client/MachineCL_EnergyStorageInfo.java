/*
 * Client view of an energy store: it reads current and maximum energy from keys ev and em and
 * shows them as a fraction on the fourth row.
 */
package dalrario.netman.nww.client;

import dalrario.netman.util.BlockPosDim;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;

public class MachineCL_EnergyStorageInfo extends MachineCL {

	public int energy = 0;
    public int energyMax = 0;

	public MachineCL_EnergyStorageInfo(BlockPosDim _dimensionalPosition) {
		super(_dimensionalPosition);
	}

	@SuppressWarnings("deprecation")
	public void drawGuiInfo(int xi, int yi, GuiScreen gui, FontRenderer font) {
		super.drawGuiInfo(xi, yi, gui, font);
		gui.func_73731_b(font, "energy:" + energy+"/"+energyMax, xi + 1, yi + 31, 0xFFFFFF);
	}
	
	protected int color() {
		return 0xFFBA0000;
	}

	public void updateNBT(NBTTagCompound nbt) {
		super.updateNBT(nbt);
		if (nbt.func_74764_b("ev")) energy = nbt.func_74762_e("ev");
		if (nbt.func_74764_b("em")) energyMax = nbt.func_74762_e("em");
	}

	public String percentage() {
        try
        {
		// Multiplying by 100L widens to long, so energy times 100 cannot overflow int; integer
		// division truncates, so 250 of 1000 gives 25 % and 999 of 1000 gives 99 %, while an
		// energyMax of 0 throws and yields 0 %.
		return ((energy*100L)/energyMax)+" %";
        }catch(ArithmeticException e){return "0 %";}
	}
}
