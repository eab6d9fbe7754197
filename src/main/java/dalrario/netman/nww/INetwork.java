/*
 * Anything on the network that can report its block position with dimension.
 */
package dalrario.netman.nww;

import dalrario.netman.util.BlockPosDim;

public interface INetwork {
    BlockPosDim thispos();
}
