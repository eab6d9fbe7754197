/*
 * Tests EnergyUtils.emit between two Host batteries, and RedstoneUtils against a Lamp tile that
 * records each redstone event and reports a fixed output.
 */
package dalrario.netman.util;

import static dalrario.netman.Host.POS;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import dalrario.netman.Host;
import dalrario.netman.Host.Battery;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class EnergyRedstoneUtilsTest {
    static class Lamp extends TileEntity implements IRedstoneEvent {
        /**
         * -1 means no event has been received yet.
         */
        int strength = -1;
        EnumFacing sense;

        @Override
        public void redstoneEvent(int strength, EnumFacing sense) {
            this.strength = strength;
            this.sense = sense;
        }

        @Override
        public int getRedstoneOutputSinal(EnumFacing face) {
            // 9 toward UP and 1 toward every other face, so a result can be traced back to the
            // face that was asked.
            return face == EnumFacing.UP ? 9 : 1;
        }
    }

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    @Test
    public void emitMovesWhatTheOutputSideAccepts() {
        Battery src = Host.put(POS, new Battery(1000, 700));
        Battery dst = Host.put(POS.func_177972_a(EnumFacing.EAST), new Battery(500, 100));
        // dst has room for 400, so 400 of the 700 moves and src keeps 300.
        EnergyUtils.emit(src, src, EnumFacing.EAST);
        assertEquals(300, src.stored);
        assertEquals(500, dst.stored);
        // Nothing sits to the west, so src is left unchanged.
        EnergyUtils.emit(src, src, EnumFacing.WEST);
        assertEquals(300, src.stored);
    }

    @Test
    public void redstoneCallsReachTheTile() {
        Lamp lamp = Host.put(POS, new Lamp());
        IBlockState state = Host.world.func_180495_p(POS);
        assertEquals(9, RedstoneUtils.block_getWeakPower(state, Host.world, POS, EnumFacing.UP));
        // A null side gives 0, not the 1 that Lamp returns for other faces.
        assertEquals(0, RedstoneUtils.block_getWeakPower(state, Host.world, POS, null));

        // A block whose func_180656_a always gives 7 acts as the powered neighbour.
        Block lever = new Block(Material.field_151573_f) {
            @Override
            public int func_180656_a(IBlockState s, IBlockAccess world, BlockPos pos, EnumFacing side) {
                return 7;
            }
        };
        BlockPos east = POS.func_177972_a(EnumFacing.EAST);
        Host.world.func_175656_a(east, lever.func_176223_P());
        // The lamp is told the lever's 7 and the side the change came from, EAST.
        new RedstoneUtils().block_neighborChanged(state, Host.world, POS, lever, east);
        assertEquals(7, lamp.strength);
        assertEquals(EnumFacing.EAST, lamp.sense);
    }
}
