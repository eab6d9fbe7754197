/*
 * Client GUI contract naming its linked tile class and taking server NBT.
 */
package dalrario.netman.util;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public interface IGUITileSync {
	Class<? extends TileEntity> tileEntityLink();
	void reciveDataFromServer(NBTTagCompound nbt);
}
