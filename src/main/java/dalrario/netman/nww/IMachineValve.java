/*
 * Network machine with a valve state that can be set and read back.
 */
package dalrario.netman.nww;

public interface IMachineValve  extends IMachineNetwork  {

	void ValveOnOff(boolean set);

    boolean getValvePos();

}
