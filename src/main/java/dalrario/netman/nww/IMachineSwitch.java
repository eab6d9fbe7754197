/*
 * Network machine with an on/off state that can be set and read back.
 */
package dalrario.netman.nww;

public interface IMachineSwitch extends IMachineNetwork {

    void switchOnOff(boolean set);

    boolean getSwitchPos();

}
