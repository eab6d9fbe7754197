/*
 * Tests the fluid valve and the fluid storage info, each placed at POS facing south with a
 * Host.Tank behind. The valve tests fill through its south side while the screen's buttons switch
 * it open and closed, and they also load a saved state to check what the screen shows. The storage
 * info tests follow the tank through the screen lines and GetFluidTankInfo.
 */
package dalrario.netman.gui;

import static dalrario.netman.Host.BEHIND;
import static dalrario.netman.Host.POS;
import static dalrario.netman.Host.water;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import dalrario.netman.Host;
import dalrario.netman.tileentity.TileEntityFluidStorageInfo;
import dalrario.netman.tileentity.TileEntityFluidValve;
import dalrario.netman.util.IFluidTankInfo;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * Fluid valve (screen panel 80 x 112, open button at (7, 31), closed button at (7, 53)) and fluid
 * storage info, placed at POS facing south with a tank behind.
 */
public class ValveStorageInfoTest {

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    @Test
    public void valvePassesFluidOnlyWhileOpen() throws Exception {
        TileEntityFluidValve valve = Host.place("fluidvalve", POS);
        Host.Tank tank = Host.put(BEHIND, new Host.Tank(1000));
        Host.open(POS);
        IFluidHandler front = valve.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.SOUTH);
        // A valve that was just placed is closed and takes no fluid.
        assertEquals(0, front.fill(water(100), true));
        // (10, 35) falls on the open button at (7, 31), and the tick applies it.
        Host.click(80, 112, 10, 35);
        Host.tick(1);
        assertEquals(100, front.fill(water(100), true));
        // (10, 57) falls on the closed button at (7, 53).
        Host.click(80, 112, 10, 57);
        Host.tick(1);
        assertEquals(0, front.fill(water(100), true));
        // Only the fill made while the valve was open reached the tank.
        assertEquals(100, tank.contents.amount);
    }

    @Test
    public void openedScreenShowsTheSavedValveState() {
        TileEntityFluidValve valve = Host.place("fluidvalve", POS);
        NBTTagCompound saved = valve.func_189515_b(new NBTTagCompound());
        // "vp" true stores the valve as open, and "cn" stores its name.
        saved.func_74757_a("vp", true);
        saved.func_74778_a("cn", "drain");
        TileEntityFluidValve loaded = new TileEntityFluidValve();
        loaded.func_145839_a(saved);
        // The reloaded tile replaces the one at POS before the screen is opened.
        Host.world.func_175690_a(POS, loaded);
        GuiFluidValve screen = (GuiFluidValve) Host.open(POS);
        // The switch button starts in the open position that was saved.
        assertTrue(screen.buttonSW.sw_pos);
        assertTrue(Host.lines().contains("drain"));
    }

    @Test
    public void storageInfoScreenFollowsTheTank() {
        Host.Tank tank = Host.put(BEHIND, new Host.Tank(1000));
        TileEntityFluidStorageInfo info = Host.place("fluidstorageinfo", POS);
        Host.open(POS);
        // An empty tank reads "empty" with 0 of its 1000 mB.
        assertTrue(Host.lines().contains("empty 0/1000 mB"));
        tank.fill(water(300), true);
        // Two ticks let the open screen pick up the tank's new contents.
        Host.tick(2);
        assertTrue(Host.lines().contains("water 300/1000 mB"));
        tank.fill(water(500), true);
        Host.tick(2);
        List<String> lines = Host.lines();
        assertTrue(lines.contains("water 800/1000 mB"));
        IFluidTankInfo[] tanks = info.GetFluidTankInfo();
        assertEquals(1, tanks.length);
        assertEquals("water", tanks[0].fluidName());
        assertEquals(800, tanks[0].amount());
        assertEquals(1000, tanks[0].capacity());
    }

    @Test
    public void storageInfoWithNoTankBehindShowsNoTank() {
        TileEntityFluidStorageInfo info = Host.place("fluidstorageinfo", POS);
        Host.open(POS);
        assertTrue(Host.lines().contains("no tank"));
        // With no tank behind, the info array is empty and the screen shows "no tank".
        assertEquals(0, info.GetFluidTankInfo().length);
    }
}
