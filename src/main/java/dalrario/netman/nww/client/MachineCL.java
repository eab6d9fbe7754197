/*
 * Client-side view of one networked machine: it holds the position, names and type decoded from
 * NBT, and draws a 150 by 40 info panel for that machine. getMachine picks the subclass by
 * comparing a received class name against eight interface names, and falls back to this plain
 * class. Subclasses extend updateNBT and drawGuiInfo by calling super first, then adding their own
 * fields and a fourth text row.
 */
package dalrario.netman.nww.client;

import dalrario.netman.nww.EMachineType;
import dalrario.netman.nww.IMachineCounter;
import dalrario.netman.nww.IMachineEnergyStorageInfo;
import dalrario.netman.nww.IMachineFluidCounter;
import dalrario.netman.nww.IMachineFluidFlowMeter;
import dalrario.netman.nww.IMachineFluidStorageInfo;
import dalrario.netman.nww.IMachineFluxMeter;
import dalrario.netman.nww.IMachineSwitch;
import dalrario.netman.nww.IMachineValve;
import dalrario.netman.proxy.ResourceLocationRegister;
import dalrario.netman.util.BlockPosDim;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;

public class MachineCL {

	public BlockPosDim dimensionalPosition;
	public String name = "";
	public String customName = "";
	public EMachineType machine_type = EMachineType.MACHINE;

	public MachineCL(BlockPosDim _dimensionalPosition) {
		dimensionalPosition = _dimensionalPosition;
	}

	@SuppressWarnings("deprecation")
	public void drawGuiInfo(int xi, int yi, GuiScreen gui, FontRenderer font) {
		// Text rows sit 10 pixels apart at yi+1, +11 and +21, which leaves yi+31 free for the row
		// each subclass adds inside the 40-pixel-high box.
		gui.func_73734_a(xi, yi, xi + 150, yi + 40, color());
		gui.func_73731_b(font, "Name:" + name, xi + 1, yi + 1, 0xFFFFFF);
		gui.func_73731_b(font, "CustomName:" + customName, xi + 1, yi + 11, 0xFFFFFF);
		gui.func_73731_b(font, "Pos:" + "[" + dimensionalPosition.toText() + "]", xi + 1, yi + 21, 0xFFFFFF);
		gui.field_146297_k.field_71446_o.func_110577_a(ResourceLocationRegister.texture_terminal_icons);
		// The icon is a 14x14 cell taken from row 200 of the terminal icon texture and chosen by
		// the type's ordinal, so ordinal 2 reads from x 28; reordering EMachineType changes which
		// icon each type shows.
		gui.func_73729_b(xi + 135, yi + 1, machine_type.ordinal() * 14, 200, 14, 14);
	}

	protected int color() {
		return 0xFF404040;
	}

	/**
	 * Each key is read only if present, so an NBT carrying only some keys leaves the other fields
	 * at their previous values.
	 */
	public void updateNBT(NBTTagCompound nbt) {
		if (nbt.func_74764_b("cn")) customName = nbt.func_74779_i("cn");
		if (nbt.func_74764_b("tp")) machine_type = EMachineType.values()[nbt.func_74762_e("tp")];
	}

	public static MachineCL getMachine(BlockPosDim posd, String te_class) {
		if (te_class.equals(IMachineSwitch.class.getName())) return new MachineCL_Switch(posd);
		if (te_class.equals(IMachineFluxMeter.class.getName())) return new MachineCL_FluxMeter(posd);
		if (te_class.equals(IMachineCounter.class.getName())) return new MachineCL_Counter(posd);
		if (te_class.equals(IMachineEnergyStorageInfo.class.getName())) return new MachineCL_EnergyStorageInfo(posd);
		if (te_class.equals(IMachineValve.class.getName())) return new MachineCL_FluidValve(posd);
		if (te_class.equals(IMachineFluidCounter.class.getName())) return new MachineCL_FluidCounter(posd);
		if (te_class.equals(IMachineFluidFlowMeter.class.getName())) return new MachineCL_FluidFlowMeter(posd);
		if (te_class.equals(IMachineFluidStorageInfo.class.getName())) return new MachineCL_FluidStorageInfo(posd);
		return new MachineCL(posd);
	}
}
