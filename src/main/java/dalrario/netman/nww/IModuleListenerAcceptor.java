/*
 * Lets tile entities that are also module listeners register and unregister. NBT flows in both
 * directions, through forceGetInfo and reciveInfoFromListener, and updateListener is a
 * parameterless refresh.
 */
package dalrario.netman.nww;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public interface IModuleListenerAcceptor
{
    <T extends TileEntity & IModuleListener> void addListener(T listener);

    <T extends TileEntity & IModuleListener> void removeListener(T listener);

    <T extends TileEntity & IModuleListener> NBTTagCompound forceGetInfo(T listener);

    <T extends TileEntity & IModuleListener> void reciveInfoFromListener(T listener, NBTTagCompound nbt);

    void updateListener();
}
