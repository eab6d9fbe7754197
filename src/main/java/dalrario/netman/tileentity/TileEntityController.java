/*
 * Keeps the network's machine list current. Each UpdateController call replaces the list with a
 * new MachineUtil.GetAllMachines scan from this tile's world and position. It then hands that new
 * list to every machine in it that implements IMEventUpdate.
 */
package dalrario.netman.tileentity;

import java.util.ArrayList;
import java.util.List;

import dalrario.netman.nww.IMEventUpdate;
import dalrario.netman.nww.IMachineController;
import dalrario.netman.nww.IMachineNetwork;
import dalrario.netman.nww.MachineUtil;
import dalrario.netman.util.BlockPosDim;
import dalrario.netman.util.NetworkUtils;

import net.minecraft.tileentity.TileEntity;

/**
 * The one controller of a network: keeps the machines that the network reaches.
 */
public class TileEntityController extends TileEntity implements IMachineController {

	public List<IMachineNetwork> machines = new ArrayList<IMachineNetwork>();

	@Override
	public void UpdateController() {
		machines = MachineUtil.GetAllMachines(field_145850_b, field_174879_c);
		for (IMachineNetwork m : machines)
			if (m instanceof IMEventUpdate)
				((IMEventUpdate) m).onEventListMachinesUpdate(machines);
	}

	@Override
	public BlockPosDim thispos() {
		return NetworkUtils.posOf(this);
	}
}
