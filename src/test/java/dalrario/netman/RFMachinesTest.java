/*
 * Tests the RF counter, the energy info screen and the flux meter. Each machine sits at POS with a
 * sink Battery at BEHIND, and machine() puts a generator Battery on its south side; emit pushes
 * energy north from that generator into the machine, which passes it on. The tests read the
 * machines' counts, the Host screen lines, NBT saved and reloaded through reload, and the messages
 * sent to listeners.
 */
package dalrario.netman;

import static dalrario.netman.Host.BEHIND;
import static dalrario.netman.Host.POS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import dalrario.netman.Host.Battery;
import dalrario.netman.nww.EMachineType;
import dalrario.netman.nww.IMachineNetwork;
import dalrario.netman.nww.IModuleListener;
import dalrario.netman.tileentity.TileEntityRFCounter;
import dalrario.netman.tileentity.TileEntityRFFluxMeter;
import dalrario.netman.util.EnergyUtils;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.energy.CapabilityEnergy;

/** RF machines at POS facing south: generator in front, battery behind. */
public class RFMachinesTest {
    /**
     * Set by machine(), so emit can only be called after it.
     */
    Battery gen;

    /**
     * Keeps every NBT compound the machine sends it, in order of arrival.
     */
    static class Listener extends TileEntity implements IModuleListener {
        final List<NBTTagCompound> got = new ArrayList<NBTTagCompound>();

        @Override
        public void listenerReciveInfo(IMachineNetwork base, NBTTagCompound nbt) {
            got.add(nbt);
        }
    }

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    <T extends TileEntity> T machine(String name) {
        // The machine is placed first, then the generator south of it, then two host ticks run
        // before any test emits.
        T tile = Host.place(name, POS);
        gen = Host.put(POS.func_177972_a(EnumFacing.SOUTH), new Battery(100000, 0));
        Host.tick(2);
        return tile;
    }

    /** The generator offers amount RF; returns what it gave. */
    int emit(int amount) {
        // The generator is loaded with exactly amount and offers it north. What is left is
        // subtracted, so with a battery of 1000 holding 900, emit(500) leaves 400 and returns 100.
        gen.stored = amount;
        EnergyUtils.emit(gen, gen, EnumFacing.NORTH);
        return amount - gen.stored;
    }

    static <T extends TileEntity> T reload(TileEntity from, T into) {
        // Writing one tile's NBT and reading it into a new tile plays out a save and load.
        into.func_145839_a(from.func_189515_b(new NBTTagCompound()));
        return into;
    }

    @Test
    public void counterCountsWhatTheBatteryTakesShowsItAndZeroResets() throws Exception {
        Battery battery = Host.put(BEHIND, new Battery(5000, 0));
        TileEntityRFCounter counter = machine("rfcounter");
        Host.open(POS);
        // The counter passes everything on while the 5000 battery has room.
        assertEquals(1200, emit(1200));
        assertEquals(800, emit(800));
        Host.tick(2);
        assertEquals(2000, battery.stored);
        assertEquals(2000, counter.GetConsomation());
        // Counts on screen are grouped with a space, so 2000 reads "2 000".
        assertTrue(Host.lines().contains("2 000 RF.Tick"));

        // (85, 10) on the 100 x 66 panel lies on the zero button; two ticks later both the tile
        // and the screen show 0.
        Host.click(100, 66, 85, 10);
        Host.tick(2);
        assertEquals(0, counter.GetConsomation());
        assertTrue(Host.lines().contains("0 RF.Tick"));
    }

    @Test
    public void counterNameIsKeptAndSavedWithTheCount() throws Exception {
        Host.put(BEHIND, new Battery(5000, 0));
        TileEntityRFCounter counter = machine("rfcounter");
        Host.open(POS);
        Host.lines();
        // (10, 50) hits the name field, and the newline ends the typed name.
        Host.click(100, 66, 10, 50);
        Host.type("Main\n");
        emit(700);
        Host.tick(2);
        assertEquals("Main", counter.customName());
        TileEntityRFCounter loaded = reload(counter, new TileEntityRFCounter());
        assertEquals("Main", loaded.customName());
        // The 700 counted before saving comes back together with the name.
        assertEquals(700, loaded.GetConsomation());
    }

    @Test
    public void counterCountsNothingIntoAFullBattery() {
        Battery battery = Host.put(BEHIND, new Battery(1000, 900));
        TileEntityRFCounter counter = machine("rfcounter");
        // Only the 100 the battery still has room for passes and is counted; once it is full, a
        // second offer moves nothing.
        assertEquals(100, emit(500));
        assertEquals(0, emit(500));
        assertEquals(1000, battery.stored);
        assertEquals(100, counter.GetConsomation());
    }

    @Test
    public void energyInfoScreenShowsStoredCapacityPercentAndFollows() {
        Battery battery = Host.put(BEHIND, new Battery(8000, 2000));
        Host.place("rfenergyinfo", POS);
        Host.open(POS);
        List<String> lines = Host.lines();
        // 2000 of 8000 is 25 %.
        assertTrue(lines.contains("2000/8000 RF") && lines.contains("25 %"));
        battery.stored = 8000;
        // Two ticks let the open screen pick up the new stored amount.
        Host.tick(2);
        lines = Host.lines();
        assertTrue(lines.contains("8000/8000 RF") && lines.contains("100 %"));
    }

    @Test
    public void fluxMeterPassesRfAndAveragesItThenFallsToZeroIdle() {
        Battery battery = Host.put(BEHIND, new Battery(10000, 0));
        TileEntityRFFluxMeter meter = machine("rffluxmeter");
        assertEquals(800, emit(800));
        assertEquals(100, meter.GetFlux()); // 800 over a buffer of 8
        assertEquals(400, emit(400));
        // (800 + 400) / 8 = 150.
        assertEquals(150, meter.GetFlux());
        assertEquals(1200, battery.stored);
        Host.tick(30); // idle: a 0 into the next slot every 3 ticks after 12
        // Idle zeros first replace the 800 sample, leaving 400 / 8 = 50; after thirty more ticks
        // every slot is zero.
        assertEquals(50, meter.GetFlux());
        Host.tick(30);
        assertEquals(0, meter.GetFlux());
    }

    @Test
    public void fluxMeterWithNothingBehindPassesNothing() {
        TileEntityRFFluxMeter meter = machine("rffluxmeter");
        // With nothing behind to take the RF, the meter moves none of it and records none.
        assertEquals(0, emit(600));
        assertEquals(0, meter.GetFlux());
    }

    @Test
    public void fluxMeterGivesItsSidesBeforeItsFirstTick() {
        TileEntityRFFluxMeter meter = Host.place("rffluxmeter", POS);
        // The south side already gives this_in even though no tick has run.
        assertSame(meter.this_in, meter.getCapability(CapabilityEnergy.ENERGY, EnumFacing.SOUTH));
    }

    @Test
    public void fluxMeterSettingsApplyAndSurviveSaveAndLoad() {
        Host.put(BEHIND, new Battery(10000, 0));
        TileEntityRFFluxMeter meter = machine("rffluxmeter");
        Listener l = new Listener();
        NBTTagCompound set = new NBTTagCompound();
        // "fs" sets the buffer size to 2 and "cn" sets the name.
        set.func_74768_a("fs", 2);
        set.func_74778_a("cn", "Line A");
        meter.reciveDataFromClient(set, Host.player);
        emit(300);
        emit(100);
        // (300 + 100) / 2 = 200.
        assertEquals(200, meter.GetFlux());
        TileEntityRFFluxMeter loaded = reload(meter, new TileEntityRFFluxMeter());
        assertEquals(200, loaded.GetFlux());
        assertEquals("Line A", loaded.customName());
        // forceGetInfo reports the buffer size that was saved.
        assertEquals(2, loaded.forceGetInfo(l).func_74762_e("fs"));

        set.func_74768_a("fs", 0); // becomes 1
        set.func_74778_a("cn", "Line B");
        // The same settings are also accepted from a listener.
        meter.reciveInfoFromListener(l, set);
        emit(50);
        // With a buffer of one, the mean is just the last emit.
        assertEquals(50, meter.GetFlux());
        loaded = reload(meter, new TileEntityRFFluxMeter());
        assertEquals(1, loaded.forceGetInfo(l).func_74762_e("fs"));
        assertEquals("Line B", loaded.customName());

        set.func_74768_a("fs", Integer.MAX_VALUE); // kept at 255
        meter.reciveDataFromClient(set, Host.player);
        meter.reciveInfoFromListener(l, set);
        assertEquals(255, meter.forceGetInfo(l).func_74762_e("fs"));
    }

    @Test
    public void fluxMeterListenerGetsEachChangeUntilRemoved() {
        Host.put(BEHIND, new Battery(10000, 0));
        TileEntityRFFluxMeter meter = machine("rffluxmeter");
        Listener l = new Listener(), gone = new Listener();
        // l is added twice but still gets one message per change, as the count of 3 shows.
        meter.addListener(l);
        meter.addListener(l);
        meter.addListener(gone);
        Host.tick(1);
        emit(800);
        Host.tick(1);
        emit(400);
        Host.tick(1);
        assertEquals(3, l.got.size()); // all data, then each mean
        // The first mean is 800 / 8 = 100; message 0 carries all the data.
        assertEquals(100, l.got.get(1).func_74762_e("fv"));
        assertEquals(150, l.got.get(2).func_74762_e("fv"));
        NBTTagCompound info = meter.forceGetInfo(l);
        assertEquals(150, info.func_74762_e("fv"));
        assertEquals(8, info.func_74762_e("fs"));
        // "tp" holds the ordinal of the machine type.
        assertEquals(EMachineType.ENERGY_RF.ordinal(), info.func_74762_e("tp"));

        meter.removeListener(l);
        // gone is invalidated rather than removed, yet after updateListener it gets nothing more
        // either.
        gone.func_145843_s();
        meter.updateListener();
        emit(900);
        Host.tick(1);
        assertEquals(3, l.got.size());
        assertEquals(3, gone.got.size());
    }
}
