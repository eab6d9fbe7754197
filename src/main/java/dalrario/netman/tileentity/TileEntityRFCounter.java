/*
 * An energy pass-through that sends energy offered to its front face into the storage behind and
 * adds each amount actually accepted to a running total. The total goes to the screen and the save
 * under "cm", and the screen can clear it. The back face uses the flux meter's output handler.
 */
package dalrario.netman.tileentity;

import dalrario.netman.nww.EMachineType;
import dalrario.netman.nww.IMachineCounter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Counts the RF that the block behind accepts ("cm"); "z0" from the screen resets the count.
 */
public class TileEntityRFCounter extends TileEntityMachine<IEnergyStorage> implements IMachineCounter {

	/**
	 * A long, so that the sum of many int transfers does not overflow.
	 */
	long consomation = 0;

	public TileEntityRFCounter() {
		super(CapabilityEnergy.ENERGY);
		in = new RFInput();
		out = new TileEntityRFFluxMeter.RFOutput();
	}

	@Override
	public void reciveDataFromClient(NBTTagCompound nbt, EntityPlayer player) {
		// An absent "z0" reads as false, so only a message that asks for a reset clears the total.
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
		consomation = nbt.func_74763_f("cm");
		super.read(nbt);
	}

	@Override
	public String name() {
		return "rf-counter";
	}

	@Override
	public EMachineType type() {
		return EMachineType.ENERGY_RF;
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

	class RFInput implements IEnergyStorage {
		@Override
		public int receiveEnergy(int maxReceive, boolean simulate) {
			if (target == null)
				return 0;
			int transfert = target.receiveEnergy(maxReceive, simulate);
			// Simulated offers and refusals are not counted: offering 500 to a storage with room
			// for 200 adds 200, and a simulated offer adds nothing.
			if (!simulate && transfert > 0) {
				consomation += transfert;
				UpdateCkunk();
			}
			return transfert;
		}

		@Override
		public int extractEnergy(int maxExtract, boolean simulate) {
			// The front face only takes energy, never gives it.
			return 0;
		}

		@Override
		public int getEnergyStored() {
			return target != null ? target.getEnergyStored() : 0;
		}

		@Override
		public int getMaxEnergyStored() {
			return target != null ? target.getMaxEnergyStored() : 0;
		}

		@Override
		public boolean canExtract() {
			return false;
		}

		@Override
		public boolean canReceive() {
			return true;
		}
	}
}
