// Stand-in for Forge 1.12.2: only what the mod calls.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidTankProperties {
    FluidStack getContents();
    int getCapacity();
    boolean canFill();
    boolean canDrain();
    boolean canFillFluidType(FluidStack fluidStack);
    boolean canDrainFluidType(FluidStack fluidStack);
}
