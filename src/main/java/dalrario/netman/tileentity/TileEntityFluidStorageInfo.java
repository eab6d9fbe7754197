/*
 * Reports the tanks of the fluid handler behind it without moving any fluid. It sets neither in
 * nor out, so the base machine offers no fluid capability on its faces. GetFluidTankInfo builds a
 * snapshot of every tank, and putData writes that snapshot both for the screen and into the save.
 */
package dalrario.netman.tileentity;

import dalrario.netman.nww.EMachineType;
import dalrario.netman.nww.IMachineFluidStorageInfo;
import dalrario.netman.util.IFluidTankInfo;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

/**
 * Reads the tanks of the block behind it. Screen data: "tn" tanks, then per tank "t0", "t1"... with
 * capacity "c", amount "a" and fluid name "f" ("" when empty).
 */
public class TileEntityFluidStorageInfo extends TileEntityMachine<IFluidHandler> implements IMachineFluidStorageInfo {

	public TileEntityFluidStorageInfo() {
		super(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY);
	}

	@Override
	public IFluidTankInfo[] GetFluidTankInfo() {
		// With no handler behind, the list is empty, so putData writes "tn" as 0 and no tank tags.
		IFluidTankProperties[] tanks = target != null ? target.getTankProperties() : new IFluidTankProperties[0];
		IFluidTankInfo[] infos = new IFluidTankInfo[tanks.length];
		for (int i = 0; i < tanks.length; i++) {
			// Capacity and the contents stack are taken once per call, so each info shows the tank
			// as it was then; a later call is needed to see changes.
			final int capacity = tanks[i].getCapacity();
			final FluidStack contents = tanks[i].getContents();
			infos[i] = new IFluidTankInfo() {
				@Override
				public int capacity() {
					return capacity;
				}

				@Override
				public int amount() {
					// A tank with null contents reports 0 mB rather than failing.
					return contents == null ? 0 : contents.amount;
				}

				@Override
				public String fluidName() {
					return contents == null ? "" : contents.getFluid().getName();
				}
			};
		}
		return infos;
	}

	@Override
	void putData(NBTTagCompound nbt) {
		IFluidTankInfo[] infos = GetFluidTankInfo();
		nbt.func_74768_a("tn", infos.length);
		for (int i = 0; i < infos.length; i++) {
			NBTTagCompound tank = new NBTTagCompound();
			tank.func_74768_a("c", infos[i].capacity());
			tank.func_74768_a("a", infos[i].amount());
			tank.func_74778_a("f", infos[i].fluidName());
			// Example: two tanks give "tn" 2 with tags "t0" and "t1", in the order
			// getTankProperties returned them.
			nbt.func_74782_a("t" + i, tank);
		}
	}

	@Override
	public String name() {
		return "fluid-storageinfo";
	}

	@Override
	public EMachineType type() {
		return EMachineType.FLUID;
	}
}
