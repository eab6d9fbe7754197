/*
 * Network member that MachineUtil.UpdateController calls when it is the only controller found.
 */
package dalrario.netman.nww;

public interface IMachineController extends INetwork{
    void UpdateController();
}
