/*
 * Helpers over a listener list. Membership and removal rely on the listeners' equals.
 */
package dalrario.netman.nww;

import java.util.List;

import net.minecraft.tileentity.TileEntity;

public class ListenerUtils {
	public static boolean ListenerIsOnList(List<IModuleListener> listeners, IModuleListener listener) {
		return listeners.contains(listener);
	}

	public static void RemoveListenerOnList(List<IModuleListener> listeners, IModuleListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Drops the listeners whose tile entity is no longer valid.
	 */
	public static void UpdateListenerAccess(List<IModuleListener> listeners) {
		// Tile entities that report themselves invalid are dropped; listeners that are not tile
		// entities are never removed here.
		listeners.removeIf(l -> l instanceof TileEntity && ((TileEntity) l).func_145837_r());
	}
}
