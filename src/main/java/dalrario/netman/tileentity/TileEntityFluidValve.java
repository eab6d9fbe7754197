/*
 * A fluid machine whose transfer passes fills to the block behind only while the valve is open; a
 * closed valve answers 0 even to simulated fills. The position arrives from the screen under "vp",
 * is saved with the tile and is read back on load.
 */
package dalrario.netman.tileentity;

import dalrario.netman.nww.IMachineValve;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidStack;

/**
 * Lets fluid through only while open ("vp").
 */
public class TileEntityFluidValve extends TileEntityFluidMachine implements IMachineValve {

	/**
	 * Starts closed, and a save without "vp" also loads as closed.
	 */
	boolean valve_pos = false;

	@Override
	int transfer(FluidStack resource, boolean doFill) {
		return valve_pos ? super.transfer(resource, doFill) : 0;
	}

	@Override
	public void reciveDataFromClient(NBTTagCompound nbt, EntityPlayer player) {
		// Only a message that carries "vp" moves the valve, so a rename alone leaves it as it is.
		if (nbt.func_74764_b("vp"))
			ValveOnOff(nbt.func_74767_n("vp"));
		super.reciveDataFromClient(nbt, player);
	}

	@Override
	void putData(NBTTagCompound nbt) {
		nbt.func_74757_a("vp", valve_pos);
	}

	@Override
	public void read(NBTTagCompound nbt) {
		valve_pos = nbt.func_74767_n("vp");
		super.read(nbt);
	}

	@Override
	public String name() {
		return "fluid-valve";
	}

	@Override
	public void ValveOnOff(boolean set) {
		valve_pos = set;
		UpdateCkunk();
	}

	@Override
	public boolean getValvePos() {
		return valve_pos;
	}
}
