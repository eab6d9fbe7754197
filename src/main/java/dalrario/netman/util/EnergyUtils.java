/*
 * Pushes energy from an emitter capability into the tile beside a given side, on the server only.
 */
package dalrario.netman.util;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyUtils {
	public static void emit(TileEntity tile,IEnergyStorage emitter,EnumFacing output) {
		if(tile.func_145831_w().field_72995_K) return;
		
        // The amount offered is the smaller of stored and capacity. Nothing happens at zero or
        // below, or when the neighbour lacks a receiving energy capability on the side facing
        // back.
        int energyToSend = Math.min(emitter.getEnergyStored(), emitter.getMaxEnergyStored());
        
        if (energyToSend <= 0)
            return;
        
        TileEntity te_insert = tile.func_145831_w().func_175625_s(tile.func_174877_v().func_177972_a(output));

        if (te_insert == null || !te_insert.hasCapability(CapabilityEnergy.ENERGY, output.func_176734_d()))
            return;

        IEnergyStorage es = te_insert.getCapability(CapabilityEnergy.ENERGY, output.func_176734_d());

        if (!es.canReceive() )
            return;

        // Receive runs for real first, and only what the neighbour accepted is extracted from the
        // emitter.
        emitter.extractEnergy(es.receiveEnergy(energyToSend, false), false);
	}
}
