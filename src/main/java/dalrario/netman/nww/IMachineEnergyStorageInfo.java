/*
 * Network machine that reports its stored energy and its capacity as ints.
 */
package dalrario.netman.nww;

public interface IMachineEnergyStorageInfo extends IMachineNetwork {

	int GetEnergyStored();
	
	int GetMaxEnergyStored();
}
