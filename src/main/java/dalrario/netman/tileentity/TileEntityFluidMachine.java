/*
 * Base for fluid machines that pass fluid from the front face into the fluid handler of the block
 * behind. The constructor gives the base machine an input handler, which sends every fill to
 * transfer, and an output handler for the back face, which refuses fills and gives nothing.
 * transfer is the one hook a subclass overrides to gate or count what passes, and both handlers go
 * through it or refuse outright.
 */
package dalrario.netman.tileentity;

import dalrario.netman.nww.EMachineType;
import dalrario.netman.util.FluidUtils;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

/**
 * Fluid pass-through machine: fluid filled into the front face goes to the fluid handler of the
 * block behind, through transfer; the back face only shows a drain.
 */
public abstract class TileEntityFluidMachine extends TileEntityMachine<IFluidHandler> {

	TileEntityFluidMachine() {
		super(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY);
		in = new FluidInput();
		// Both handlers must be set here, because the base machine exposes its faces only while in
		// is not null.
		out = new FluidOutput();
	}

	/**
	 * Fills the block behind; returns what it accepted.
	 */
	int transfer(FluidStack resource, boolean doFill) {
		// With nothing behind, every fill, simulated or not, returns 0.
		return target != null ? target.fill(resource, doFill) : 0;
	}

	@Override
	public EMachineType type() {
		return EMachineType.FLUID;
	}

	class FluidInput implements IFluidHandler {
		@Override
		public IFluidTankProperties[] getTankProperties() {
			// The front face shows the tanks of the block behind as its own, and an empty array
			// when there is none.
			return target != null ? target.getTankProperties() : new IFluidTankProperties[0];
		}

		@Override
		public int fill(FluidStack resource, boolean doFill) {
			return transfer(resource, doFill);
		}

		@Override
		public FluidStack drain(FluidStack resource, boolean doDrain) {
			// The front face only takes fluid: both drains give nothing.
			return null;
		}

		@Override
		public FluidStack drain(int maxDrain, boolean doDrain) {
			return null;
		}
	}

	/**
	 * Static, so it cannot see the target: the back face never reaches the block behind.
	 */
	static class FluidOutput implements IFluidHandler {
		@Override
		public IFluidTankProperties[] getTankProperties() {
			return FluidUtils.getTankPropertiesDrain();
		}

		@Override
		public int fill(FluidStack resource, boolean doFill) {
			return 0;
		}

		@Override
		public FluidStack drain(FluidStack resource, boolean doDrain) {
			return null;
		}

		@Override
		public FluidStack drain(int maxDrain, boolean doDrain) {
			return null;
		}
	}
}
