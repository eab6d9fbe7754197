/*
 * Drives a fluid counter and a fluid flow meter through their faces, their screens and their save.
 * Each test starts from a fresh host, places the machine at POS with a tank put behind it when
 * fluid must pass, and fills through the front face as a pipe would. Screen checks open the
 * machine's screen, click and type in its panel, tick so that updates arrive, and read the drawn
 * text.
 */
package dalrario.netman;

import static dalrario.netman.Host.BEHIND;
import static dalrario.netman.Host.POS;
import static dalrario.netman.Host.water;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import dalrario.netman.tileentity.TileEntityFluidCounter;
import dalrario.netman.tileentity.TileEntityFluidFlowMeter;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * Fluid counter and flow meter, placed at POS facing south, with fluid pushed into the front face.
 */
public class FluidMachinesTest {

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    static IFluidHandler side(TileEntity machine, EnumFacing face) {
        return machine.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, face);
    }

    @Test
    public void counterCountsWhatTheTankAccepts() {
        TileEntityFluidCounter counter = Host.place("fluidcounter", POS);
        Host.Tank tank = Host.put(BEHIND, new Host.Tank(1000));
        Host.open(POS);
        IFluidHandler front = side(counter, EnumFacing.SOUTH);
        // The tank holds 1000: 300 go in, a simulated 500 fits but is not counted, 900 is cut to
        // the 700 left, and the full tank then refuses 100, so the count ends at 300 + 700 = 1000.
        assertEquals(300, front.fill(water(300), true));
        assertEquals(500, front.fill(water(500), false));
        assertEquals(700, front.fill(water(900), true));
        assertEquals(0, front.fill(water(100), true));
        assertEquals(1000, tank.contents.amount);
        assertEquals(1000, counter.GetConsomation());
        Host.tick(2);
        // The screen shows the total with its thousands spaced apart.
        assertTrue(Host.lines().contains("1 000 mB.Tick"));
    }

    @Test
    public void nothingPassesWithNoTankBehind() {
        TileEntityFluidCounter counter = Host.place("fluidcounter", POS);
        // One tick runs the machine's first update, where it looks for the block behind; it finds
        // no tank, so it has no target.
        Host.tick(1);
        assertEquals(0, side(counter, EnumFacing.SOUTH).fill(water(400), true));
        assertEquals(0, counter.GetConsomation());
        IFluidHandler back = side(counter, EnumFacing.NORTH);
        assertEquals(0, back.fill(water(400), true));
        // The back face refuses fills yet reports a tank that can be drained.
        assertTrue(back.getTankProperties()[0].canDrain());
    }

    @Test
    public void flowMeterShowsTheMeanOverItsBufferAndFallsBackWhenIdle() throws Exception {
        TileEntityFluidFlowMeter meter = Host.place("fluidflowmeter", POS);
        Host.put(BEHIND, new Host.Tank(10000));
        Host.open(POS);
        Host.lines();
        // the buffer size field, at (68, 35) in the 100 x 71 panel, shows 8
        Host.click(100, 71, 70, 38);
        Host.type("\b4\n");
        // Host.type sends each 'e' with the inventory key code; the name still ends up "feed", so
        // the field must take those keys as text.
        Host.click(100, 71, 10, 55);
        Host.type("feed");
        Host.tick(1);
        assertEquals("feed", meter.customName());
        IFluidHandler front = side(meter, EnumFacing.SOUTH);
        // Both fills, 400 mB in all and with no tick between them, over a buffer of four give a
        // mean of 100.
        front.fill(water(100), true);
        front.fill(water(300), true);
        assertEquals(100, meter.GetFlow());
        Host.tick(2);
        assertTrue(Host.lines().contains("100 mB/Tick"));
        // After thirty ticks with no fluid, the shown flow falls back to 0.
        Host.tick(30);
        assertEquals(0, meter.GetFlow());
        assertTrue(Host.lines().contains("0 mB/Tick"));
    }

    @Test
    public void bufferSizeOfZeroOrALetterBecomesOne() throws Exception {
        TileEntityFluidFlowMeter meter = Host.place("fluidflowmeter", POS);
        Host.put(BEHIND, new Host.Tank(10000));
        Host.open(POS);
        Host.lines();
        // Both a 0 and a letter must give a buffer of one, so a single fill of 50 reads as a flow
        // of 50; the thirty ticks at the end let the flow fall back before the next input.
        for (String typed : new String[] { "\b0\n", "\bx\n" }) {
            Host.click(100, 71, 70, 38);
            Host.type(typed);
            Host.tick(2);
            assertTrue(Host.lines().contains("1"));
            side(meter, EnumFacing.SOUTH).fill(water(50), true);
            assertEquals(50, meter.GetFlow());
            Host.tick(30);
        }
    }

    @Test
    public void settingsSurviveSaveAndLoad() {
        TileEntityFluidCounter counter = Host.place("fluidcounter", POS);
        Host.put(BEHIND, new Host.Tank(1000));
        side(counter, EnumFacing.SOUTH).fill(water(250), true);
        NBTTagCompound name = new NBTTagCompound();
        name.func_74778_a("cn", "main");
        counter.reciveDataFromClient(name, Host.player);
        // A new tile read from the first tile's save must keep both the count and the name.
        TileEntityFluidCounter loaded = new TileEntityFluidCounter();
        loaded.func_145839_a(counter.func_189515_b(new NBTTagCompound()));
        assertEquals(250, loaded.GetConsomation());
        assertEquals("main", loaded.customName());

        // Three blocks east and facing south, so its tank goes one block north, at z -1.
        TileEntityFluidFlowMeter meter = Host.place("fluidflowmeter", POS.func_177982_a(3, 0, 0));
        NBTTagCompound size = new NBTTagCompound();
        size.func_74768_a("fs", 2);
        meter.reciveDataFromClient(size, Host.player);
        Host.put(POS.func_177982_a(3, 0, -1), new Host.Tank(1000));
        side(meter, EnumFacing.SOUTH).fill(water(60), true);
        TileEntityFluidFlowMeter reloaded = new TileEntityFluidFlowMeter();
        reloaded.func_145839_a(meter.func_189515_b(new NBTTagCompound()));
        // 60 mB over a buffer of two gives 30, so the reloaded meter keeps both the buffer size
        // and what it held.
        assertEquals(30, reloaded.GetFlow());
        assertEquals(2, reloaded.func_189515_b(new NBTTagCompound()).func_74762_e("fs"));
        // A buffer size over the limit is cut down to 255.
        size.func_74768_a("fs", Integer.MAX_VALUE);
        meter.reciveDataFromClient(size, Host.player);
        assertEquals(255, meter.func_189515_b(new NBTTagCompound()).func_74762_e("fs"));
    }
}
