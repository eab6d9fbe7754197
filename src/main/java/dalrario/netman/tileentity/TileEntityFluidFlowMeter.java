package dalrario.netman.tileentity;

import java.util.Arrays;

import dalrario.netman.nww.IMachineFluidFlowMeter;
import dalrario.netman.util.Tools;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidStack;

/**
 * Shows the mean of the last transfers over a rolling buffer of "fs" (1 to 255) entries ("fv",
 * mB/Tick); while nothing flows, a zero enters the buffer every third tick after eleven idle ticks.
 */
public class TileEntityFluidFlowMeter extends TileEntityFluidMachine implements IMachineFluidFlowMeter {

	int[] flux = null;// for rolling buffer
	int fluxIndex = 0;
	int fluxBufferSize = 8;
	int fluxTimeOut = 0;

	@Override
	int transfer(FluidStack resource, boolean doFill) {
		int transfert = super.transfer(resource, doFill);
		if (doFill && transfert > 0) {
			push(transfert);
			fluxTimeOut = 0;
		}
		return transfert;
	}

	@Override
	void tick() {
		if (flux != null && fluxTimeOut > 10) {
			fluxTimeOut -= 2;
			push(0);
		} else
			fluxTimeOut++;
	}

	void push(int value) {
		if (flux == null)
			flux = new int[fluxBufferSize];
		fluxIndex = (fluxIndex + 1) % flux.length;
		flux[fluxIndex] = value;
		UpdateCkunk();
	}

	void setBufferSize(int size) {
		fluxBufferSize = Math.min(Math.max(size, 1), 255);
		flux = new int[fluxBufferSize];
		fluxIndex = 0;
	}

	@Override
	public void reciveDataFromClient(NBTTagCompound nbt, EntityPlayer player) {
		if (nbt.func_74764_b("fs"))
			setBufferSize(nbt.func_74762_e("fs"));
		super.reciveDataFromClient(nbt, player);
	}

	@Override
	void putData(NBTTagCompound nbt) {
		nbt.func_74768_a("fv", GetFlow());
		nbt.func_74768_a("fs", fluxBufferSize);
	}

	@Override
	public void read(NBTTagCompound nbt) {
		if (nbt.func_74764_b("fs")) {
			setBufferSize(nbt.func_74762_e("fs"));
			// fill in all the space the average
			Arrays.fill(flux, nbt.func_74762_e("fv"));
		}
		super.read(nbt);
	}

	@Override
	public String name() {
		return "fluid-flowmeter";
	}

	@Override
	public int GetFlow() {
		return Tools.moyInteger(flux);
	}
}
