/*
 * Client-only lookup of a TileEntitySpecialRenderer by int id, with the tile type bound chosen by
 * the caller.
 */
package dalrario.netman.util;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface ITileSpecialRenderer{
	@SideOnly(Side.CLIENT)
	<T extends TileEntity> TileEntitySpecialRenderer<? extends T> getRender(int id);
}
