/*
 * Receives NBT data together with the network machine it came from.
 */
package dalrario.netman.nww;

import net.minecraft.nbt.NBTTagCompound;

public interface IModuleListener
{
    void listenerReciveInfo(IMachineNetwork base, NBTTagCompound nbt);
}
