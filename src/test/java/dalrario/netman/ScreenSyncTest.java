/*
 * Before each test a fluid counter is placed at POS and reloaded with its own saved NBT, with the
 * count "cm" set to 1234 and the name "cn" set to "main". The tests open its screen through Host
 * and check four things: data arrives only after a tick, a typed name goes back to the tile and is
 * saved, closing the screen removes the viewer from players, and the exact hit area of the zero
 * button.
 */
package dalrario.netman;

import static dalrario.netman.Host.POS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import dalrario.netman.example.Example;
import dalrario.netman.tileentity.TileEntityFluidCounter;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The screen sync protocol, on the fluid counter's screen (panel 100 x 66, zero button at (83, 8),
 * name field at (6, 47)).
 */
public class ScreenSyncTest {
    TileEntityFluidCounter counter;

    @Before
    public void setUp() throws Exception {
        Host.reset();
        counter = Host.place("fluidcounter", POS);
        // The saved compound is changed and read back so that every other field keeps the value
        // the tile wrote.
        NBTTagCompound saved = counter.func_189515_b(new NBTTagCompound());
        saved.func_74772_a("cm", 1234);
        saved.func_74778_a("cn", "main");
        counter.func_145839_a(saved);
    }

    @Test
    public void openedScreenShowsTheTileDataAfterATick() {
        Example.use(Host.player, POS);
        // Before any tick the screen does not yet show the tile's count.
        assertFalse(Host.lines().contains("1 234 mB.Tick"));
        Host.tick(1);
        assertTrue(Host.lines().contains("1 234 mB.Tick"));
        assertTrue(Host.lines().contains("main"));
    }

    @Test
    public void typedNameReachesTheTileAndIsSaved() throws Exception {
        Host.open(POS);
        Host.lines();
        Host.click(100, 66, 10, 50);
        // Four backspaces erase "main" before "feed" is typed.
        Host.type("\b\b\b\bfeed");
        Host.tick(1);
        assertEquals("feed", counter.customName());
        assertEquals("feed", counter.func_189515_b(new NBTTagCompound()).func_74779_i("cn"));
    }

    @Test
    public void closedScreenIsNoLongerUpdated() {
        Host.open(POS);
        assertEquals(1, counter.players.size());
        // Setting a null screen closes the counter's screen.
        Host.mc.func_147108_a(null);
        assertTrue(counter.players.isEmpty());
    }

    @Test
    public void onlyAClickOnTheZeroButtonResetsTheCount() throws Exception {
        Host.open(POS);
        // (82, 8), (95, 8) and (83, 20) all miss, while (94, 19) below hits, so the button covers
        // x 83 to 94 and y 8 to 19 inside the panel.
        Host.click(100, 66, 82, 8);
        Host.click(100, 66, 95, 8);
        Host.click(100, 66, 83, 20);
        Host.tick(1);
        assertEquals(1234, counter.GetConsomation());
        Host.click(100, 66, 94, 19);
        Host.tick(2);
        assertEquals(0, counter.GetConsomation());
        assertTrue(Host.lines().contains("0 mB.Tick"));
    }
}
