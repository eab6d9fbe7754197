/*
 * Finds what is connected through network blocks by a depth-first flood fill over the six
 * neighbours of each block. scan and scanController follow the same rule. A position is expanded
 * only if its block implements IBlockNetwork and it is not yet in the shared visited list. A tile
 * entity is collected only when the block's IsMachine is true and the tile implements the wanted
 * interface. UpdateController uses the controller search to keep a single controller per network,
 * and getMachineClassName maps a machine to one interface name.
 */
package dalrario.netman.nww;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;

public class MachineUtil {

    /**
     * Starts at pos itself, so the result is empty unless that block is a network block. A single
     * visited list serves the whole recursion, so each block is expanded at most once.
     */
    public static List<IMachineNetwork> GetAllMachines(World world, BlockPos pos) {
        List<IMachineNetwork> machines = new ArrayList<>();
        List<Vec3i> visited = new ArrayList<>();
        scan(machines, visited, pos, world);
        return machines;
    }

    private static void scan(List<IMachineNetwork> tes, List<Vec3i> vecs, BlockPos pos, World world) {
        if (world == null)
            return;
        Block b = world.func_180495_p(pos).func_177230_c();
        if (!isVisited(vecs, pos)) {
            if (b instanceof IBlockNetwork) {
                // The position is marked before its neighbours are scanned. Without this, two
                // adjacent network blocks would keep scanning each other and recurse without end.
                vecs.add(new Vec3i(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
                if (((IBlockNetwork) b).IsMachine()) {
                    TileEntity te = world.func_175625_s(pos);
                    if (te instanceof IMachineNetwork) {
                        tes.add((IMachineNetwork) te);
                    }
                }
                // Recursion depth grows with the size of the connected network, up to one stack
                // frame per block along the current path.
                for (EnumFacing dir : EnumFacing.field_82609_l) {
                    scan(tes, vecs, pos.func_177972_a(dir), world);
                }
            }
        }
    }

    /**
     * Compares coordinates against every stored entry, so a scan over n blocks costs on the order
     * of n squared comparisons. A null pos counts as not visited.
     */
    public static boolean isVisited(List<Vec3i> list_vec, BlockPos pos) {
        if (pos != null) {
            for (Vec3i v : list_vec) {
                if (v.func_177958_n() == pos.func_177958_n() &&
                        v.func_177956_o() == pos.func_177956_o() &&
                        v.func_177952_p() == pos.func_177952_p())
                    return true;
            }
        }
        return false;
    }

    /**
     * Begins at the six neighbours rather than at pos, which is never marked first. A controller
     * at pos is still collected if a neighbouring network block leads back to it, for example a
     * cable next to pos.
     */
    public static List<IMachineController> GetControllers(World world, BlockPos pos) {
        List<Vec3i> visited = new ArrayList<>();
        List<IMachineController> tes = new ArrayList<>();
        for (EnumFacing dir : EnumFacing.field_82609_l) {
            scanController(tes, visited, pos.func_177972_a(dir), world);
        }
        return tes;
    }

    private static void scanController(List<IMachineController> tes, List<Vec3i> vecs, BlockPos pos, World world) {
        if (world == null)
            return;
        Block b = world.func_180495_p(pos).func_177230_c();
        if (!isVisited(vecs, pos)) {
            if (b instanceof IBlockNetwork) {
                vecs.add(new Vec3i(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
                if (((IBlockNetwork) b).IsMachine()) {
                    TileEntity te = world.func_175625_s(pos);
                    if (te instanceof IMachineController) {
                        tes.add((IMachineController) te);
                    }
                }
                for (EnumFacing dir : EnumFacing.field_82609_l) {
                    scanController(tes, vecs, pos.func_177972_a(dir), world);
                }
            }
        }
    }

    public static void UpdateController(World world, BlockPos pos) {
        // Returns early on a null world or when the world's field_72995_K flag is set.
        if (world == null || world.field_72995_K)
            return;
        List<IMachineController> mc = GetControllers(world, pos);
        // With exactly one controller found, it is told to update. With several, the first one
        // found is kept and each other one's block is destroyed by func_175655_b with true; for
        // example, three found means indices 1 and 2 are broken. With none, nothing happens.
        if (mc != null && mc.size() == 1) {
            mc.get(0).UpdateController();
        } else if (mc != null && mc.size() > 1) {
            for (int i = 1; i < mc.size(); i++) {
                world.func_175655_b(mc.get(i).thispos().getPos(), true);
            }
        }
    }

    /**
     * The checks run in this order and the first match wins. A machine that is both a switch and a
     * valve reports IMachineSwitch, and anything matching none of them falls back to
     * IMachineNetwork.
     */
    public static String getMachineClassName(IMachineNetwork m) {
        if (m instanceof IMachineController)
            return IMachineController.class.getName();
        if (m instanceof IMachineCounter)
            return IMachineCounter.class.getName();
        if (m instanceof IMachineEnergyStorageInfo)
            return IMachineEnergyStorageInfo.class.getName();
        if (m instanceof IMachineFluidCounter)
            return IMachineFluidCounter.class.getName();
        if (m instanceof IMachineFluidFlowMeter)
            return IMachineFluidFlowMeter.class.getName();
        if (m instanceof IMachineFluidStorageInfo)
            return IMachineFluidStorageInfo.class.getName();
        if (m instanceof IMachineFluxMeter)
            return IMachineFluxMeter.class.getName();
        if (m instanceof IMachineSwitch)
            return IMachineSwitch.class.getName();
        if (m instanceof IMachineValve)
            return IMachineValve.class.getName();
        return IMachineNetwork.class.getName();
    }
}
