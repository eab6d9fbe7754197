// Stand-in for Forge 1.12.2: only what the mod calls.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler {
    IFluidTankProperties[] getTankProperties();
    int fill(FluidStack resource, boolean doFill);
    FluidStack drain(FluidStack resource, boolean doDrain);
    FluidStack drain(int maxDrain, boolean doDrain);
}
