/*
 * Marks a block as part of a network. MachineUtil only walks through such blocks and reads a tile
 * entity only when IsMachine is true.
 */
package dalrario.netman.nww;

public interface IBlockNetwork {
    boolean IsMachine();
}
