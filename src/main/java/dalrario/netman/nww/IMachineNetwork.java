/*
 * Base contract for a machine found by the network scan: its tile entity, names and machine type,
 * plus its position from INetwork.
 */
package dalrario.netman.nww;

import net.minecraft.tileentity.TileEntity;

public interface IMachineNetwork extends INetwork{
	TileEntity entity();
	String customName();
	EMachineType type();
	String name();
}
