/*
 * Slotless container that ties an open screen to a tile entity. When the screen closes it calls
 * the tile's func_70296_d. For an ITileUpdate tile and a server-side player, it also removes that
 * player from the tile's update list.
 */
package dalrario.netman.container;

import dalrario.netman.util.ITileUpdate;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;

public class ContainerVoid extends Container {
	TileEntity tileEntity;
	public ContainerVoid(TileEntity te) 	
	{
		tileEntity=te;
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		// Unconditional: every player gets true.
		return true;
	}

	public void func_75134_a(EntityPlayer playerIn)
	{
		// Runs for every closing player, before the type checks below.
		tileEntity.func_70296_d();
		// The server player's screen is closed: the tile stops sending it updates.
		if(tileEntity instanceof ITileUpdate && playerIn instanceof EntityPlayerMP)
			((ITileUpdate)tileEntity).addOrRemovePlayer((EntityPlayerMP)playerIn, false);
	}
}
