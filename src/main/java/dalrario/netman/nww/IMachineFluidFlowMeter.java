/*
 * Network machine that reports a fluid flow reading as an int.
 */
package dalrario.netman.nww;

public interface IMachineFluidFlowMeter extends IMachineNetwork {
    int GetFlow();
}
