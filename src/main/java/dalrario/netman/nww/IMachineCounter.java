/*
 * Network machine with a long consumption total that can be reset.
 */
package dalrario.netman.nww;

public interface IMachineCounter extends IMachineNetwork {

	long GetConsomation();

	void Reset();

}
