/*
 * Adds a running total to the fluid machine. Each real fill that moves fluid adds its amount, the
 * total is saved and sent as "cm" and read back on load, and Reset sets it to zero.
 */
package dalrario.netman.tileentity;

import dalrario.netman.nww.IMachineFluidCounter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidStack;

/**
 * Counts the mB that the block behind accepts ("cm"); "z0" from the screen resets the count.
 */
public class TileEntityFluidCounter extends TileEntityFluidMachine implements IMachineFluidCounter {

	long consomation = 0;

	@Override
	int transfer(FluidStack resource, boolean doFill) {
		int transfert = super.transfer(resource, doFill);
		// Simulated fills (doFill false) and empty transfers leave the count alone; for example,
		// real fills of 100 and 250 mB give a count of 350.
		if (doFill && transfert > 0) {
			consomation += transfert;
			UpdateCkunk();
		}
		return transfert;
	}

	@Override
	public void reciveDataFromClient(NBTTagCompound nbt, EntityPlayer player) {
		if (nbt.func_74767_n("z0"))
			Reset();
		super.reciveDataFromClient(nbt, player);
	}

	@Override
	void putData(NBTTagCompound nbt) {
		nbt.func_74772_a("cm", consomation);
	}

	@Override
	public void read(NBTTagCompound nbt) {
		// A tag without "cm" reads as 0, so such a tile starts its count from zero.
		consomation = nbt.func_74763_f("cm");
		super.read(nbt);
	}

	@Override
	public String name() {
		return "fluid-counter";
	}

	@Override
	public long GetConsomation() {
		return consomation;
	}

	@Override
	public void Reset() {
		consomation = 0;
		UpdateCkunk();
	}
}
