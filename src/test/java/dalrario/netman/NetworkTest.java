/*
 * Places mod blocks in the shared Host world and checks the cable network. It covers a cable's
 * connection state and collision boxes, the rule of one controller per network, the controller's
 * machine list as machines are added and broken, and a machine's facing and its metadata round
 * trip. Host.reset before each test gives every test a fresh world.
 */
package dalrario.netman;

import static dalrario.netman.Host.POS;
import static dalrario.netman.Host.world;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import dalrario.netman.block.BlockCable;
import dalrario.netman.block.BlockFluidValve;
import dalrario.netman.example.Example;
import dalrario.netman.tileentity.TileEntityController;
import dalrario.netman.util.Tools;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class NetworkTest {

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    /**
     * Offsets POS along x by n, so a negative n goes west.
     */
    static BlockPos east(int n) {
        return POS.func_177982_a(n, 0, 0);
    }

    @Test
    public void cableConnectsToTheNetworkBlocksBesideIt() {
        BlockCable cable = (BlockCable) Example.block("cable");
        Host.place("cable", POS);
        Host.place("fluidcounter", east(1));
        Host.place("cable", POS.func_177972_a(EnumFacing.UP));
        Host.place("blockmachine", east(-1));
        // The connection flags are read from the state computed against the blocks around POS.
        IBlockState state = world.func_180495_p(POS).func_185899_b(world, POS);
        assertEquals(Boolean.TRUE, state.func_177229_b(BlockCable.EAST));
        assertEquals(Boolean.TRUE, state.func_177229_b(BlockCable.UP));
        // West holds a "blockmachine", which the cable does not connect to, and the other three
        // sides are empty.
        for (EnumFacing side : new EnumFacing[] { EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.DOWN })
            assertFalse(cable.canBeConnectedTo(world, POS, side));

        List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
        // Only the core and the two connected arms are added; the query box is wide enough to hit
        // all of them.
        cable.func_185477_a(world.func_180495_p(POS), world, POS, new AxisAlignedBB(-1, 63, -1, 2, 66, 2), boxes, null, false);
        assertEquals(3, boxes.size());
        assertTrue(boxes.contains(BlockCable.CORE_AABB.func_186670_a(POS)));
        // Tools.getBounds takes sixteenths, so the east arm runs from x = 10/16 to 1 at y and z
        // between 6/16 and 10/16.
        assertTrue(boxes.contains(Tools.getBounds(10, 6, 6, 16, 10, 10).func_186670_a(POS)));
        assertTrue(boxes.contains(Tools.getBounds(6, 10, 6, 10, 16, 10).func_186670_a(POS)));
        // The selection box is the union of the core and both arms: x from 6/16 = 0.375 to 1 (east
        // arm), y up to 1 (up arm), and z kept at the core's 0.375 to 0.625.
        assertEquals(new AxisAlignedBB(0.375, 0.375, 0.375, 1, 1, 0.625), cable.func_185496_a(state, world, POS));
    }

    @Test
    public void networkKeepsOneController() {
        Block controller = Example.block("controller");
        Host.place("controller", POS);
        Host.place("cable", east(1));
        // east(2) is reached through the cable from the first controller, so a second controller
        // there is refused and the spot stays air.
        assertFalse(Example.place(Host.player, controller, east(2)));
        assertTrue(world.func_175623_d(east(2)));
        // a second network with its own controller, then a cable that joins the two
        assertTrue(Example.place(Host.player, controller, east(3)));
        // This cable merges the two networks; the controller at POS stays and the one at east(3)
        // is removed.
        Host.place("cable", east(2));
        assertTrue(world.func_175625_s(POS) instanceof TileEntityController);
        assertTrue(world.func_175623_d(east(3)));
    }

    @Test
    public void controllerListsTheMachinesOfItsNetwork() {
        TileEntityController controller = Host.place("controller", POS);
        Host.place("cable", east(1));
        Object counter = Host.place("fluidcounter", east(2));
        // The controller's list holds exactly the counter that was placed.
        assertEquals(Collections.singletonList(counter), controller.machines);
        // broken by a player
        IBlockState state = world.func_180495_p(east(2));
        // The block is cleared before its destroy hook runs with the old state, and that hook must
        // take the machine out of the controller's list.
        world.func_175698_g(east(2));
        state.func_177230_c().func_176206_d(world, east(2), state);
        assertTrue(controller.machines.isEmpty());
    }

    @Test
    public void machineFacesThePlayerAndItsMetaKeepsTheFacing() {
        Host.place("fluidvalve", POS);
        // The valve placed by Host.player ends up facing south.
        assertEquals(EnumFacing.SOUTH, world.func_180495_p(POS).func_177229_b(BlockFluidValve.PROPERTY_DIR));
        Block valve = Example.block("fluidvalve");
        // For each facing, the meta from func_176201_c must map back through func_176203_a to the
        // same state.
        for (EnumFacing face : EnumFacing.field_82609_l) {
            IBlockState state = valve.func_176223_P().func_177226_a(BlockFluidValve.PROPERTY_DIR, face);
            assertEquals(state, valve.func_176203_a(valve.func_176201_c(state)));
        }
    }
}
