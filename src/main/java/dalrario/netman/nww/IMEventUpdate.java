/*
 * Callback that receives a list of network machines when that list is updated.
 */
package dalrario.netman.nww;

import java.util.List;

public interface IMEventUpdate {
    void onEventListMachinesUpdate(List<IMachineNetwork> machines);
}
