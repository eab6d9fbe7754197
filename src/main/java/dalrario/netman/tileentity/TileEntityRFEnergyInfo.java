/*
 * Reports the energy held by the storage behind and its capacity without moving any energy; with
 * no storage behind, both read 0. It sets no in handler, so it exposes no energy capability on its
 * faces.
 */
package dalrario.netman.tileentity;

import dalrario.netman.nww.EMachineType;
import dalrario.netman.nww.IMachineEnergyStorageInfo;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Reads the energy stored ("ev") and the capacity ("em") of the block behind it.
 */
public class TileEntityRFEnergyInfo extends TileEntityMachine<IEnergyStorage> implements IMachineEnergyStorageInfo {

	public TileEntityRFEnergyInfo() {
		super(CapabilityEnergy.ENERGY);
	}

	@Override
	public int GetEnergyStored() {
		return target != null ? target.getEnergyStored() : 0;
	}

	@Override
	public int GetMaxEnergyStored() {
		return target != null ? target.getMaxEnergyStored() : 0;
	}

	@Override
	void putData(NBTTagCompound nbt) {
		nbt.func_74768_a("ev", GetEnergyStored());
		nbt.func_74768_a("em", GetMaxEnergyStored());
	}

	@Override
	public String name() {
		return "rf-energyinfo";
	}

	@Override
	public EMachineType type() {
		return EMachineType.ENERGY_RF;
	}
}
