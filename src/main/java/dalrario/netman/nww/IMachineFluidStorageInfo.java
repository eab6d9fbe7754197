/*
 * Network machine that reports an array of fluid tank descriptions.
 */
package dalrario.netman.nww;

import dalrario.netman.util.IFluidTankInfo;

public interface IMachineFluidStorageInfo extends IMachineNetwork {
    IFluidTankInfo[] GetFluidTankInfo();
}
