/*
 * Fluid network machine with a long consumption total that can be reset.
 */
package dalrario.netman.nww;

public interface IMachineFluidCounter extends IMachineNetwork {

	long GetConsomation();

	void Reset();

}
