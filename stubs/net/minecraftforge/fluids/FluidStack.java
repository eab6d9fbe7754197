// Stand-in for Forge 1.12.2: only what the mod calls.
package net.minecraftforge.fluids;

public class FluidStack {
    private final Fluid fluid;
    public int amount;

    public FluidStack(Fluid fluid, int amount) { this.fluid = fluid; this.amount = amount; }
    public FluidStack(FluidStack stack, int amount) { this(stack.fluid, amount); }

    public Fluid getFluid() { return fluid; }
    public FluidStack copy() { return new FluidStack(fluid, amount); }
    /**
     * Compares only the Fluid object and ignores NBT tags, unlike Forge, which also requires equal
     * tags.
     */
    public boolean isFluidEqual(FluidStack other) { return other != null && fluid == other.fluid; }
}
