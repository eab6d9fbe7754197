/*
 * Network machine that reports a flux reading as an int.
 */
package dalrario.netman.nww;

public interface IMachineFluxMeter extends IMachineNetwork {
	
	int GetFlux();
	
}
