/*
 * Server-side GUI sync contract: client data in, data sent on GUI open, an update tag, and adding
 * or removing players. TileEntityRFFluxMeter returns null from updateData when nothing changed.
 */
package dalrario.netman.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

public interface ITileUpdate {
	void reciveDataFromClient(NBTTagCompound nbt, EntityPlayer player);
	void onPlayerOpenGUISendData(NBTTagCompound nbt,EntityPlayer player);
	NBTTagCompound updateData();
	void addOrRemovePlayer(EntityPlayerMP player,boolean add);
}
