/*
 * Contract supplying TileNamed entries for tile entities.
 */
package dalrario.netman.util;

public interface ITileRegister {
	TileNamed[] getTilesEntity();
}
