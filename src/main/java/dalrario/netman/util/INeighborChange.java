/*
 * Neighbour-change callback; TileEntityRFFluxMeter receives a null block from itself.
 */
package dalrario.netman.util;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;

public interface INeighborChange {
	void observedNeighborChange(Block changedBlock,BlockPos changedBlockPos);
}
