/*
 * Tile contract taking redstone input per side and reporting output per side.
 */
package dalrario.netman.util;

import net.minecraft.util.EnumFacing;

public interface IRedstoneEvent {
	void redstoneEvent(int strength,EnumFacing sense);
	int getRedstoneOutputSinal(EnumFacing face);
}
