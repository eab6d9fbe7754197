package dalrario.netman.util;

import net.minecraft.tileentity.TileEntity;

/**
 * A tile entity class with the name it is registered under.
 */
public class TileNamed {
	public final Class<? extends TileEntity> tile;
	public final String name;

	public TileNamed(Class<? extends TileEntity> _tile, String _name) {
		tile = _tile;
		name = _name;
	}
}
