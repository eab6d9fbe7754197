/*
 * Runs the example entry point with standard output captured, then checks what loading the mod
 * left in the registries. The counts of blocks, items and tile entities are checked, along with
 * the flux meter's registry name, the GUI handler, and the "netman" channel with handlers for both
 * message types on each side. The captured text must contain the counter screen line "0 mB.Tick".
 */
package dalrario.netman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import dalrario.netman.core.NetworksManager;
import dalrario.netman.example.Example;
import dalrario.netman.message.NetworkTerminalProject;
import dalrario.netman.message.NetworkTileSync;
import dalrario.netman.tileentity.TileEntityRFFluxMeter;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class ModLoadTest {

    @Test
    public void exampleLoadsTheModAndPrintsTheCounterScreen() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is redirected so the example's screen text can be read; the finally block puts
        // the old stream back even if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            Example.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // The captured text is the failure message, so a failed check shows what the example
        // printed.
        assertTrue(printed.toString(), printed.toString().contains("0 mB.Tick"));

        assertEquals(10, ForgeRegistries.BLOCKS.getValues().size());
        assertEquals(11, ForgeRegistries.ITEMS.getValues().size());
        assertEquals(8, GameRegistry.TILE_ENTITIES.size());
        assertEquals(TileEntityRFFluxMeter.class, GameRegistry.TILE_ENTITIES.get(new ResourceLocation("netman", "rffluxmeter")));
        assertNotNull(NetworkRegistry.INSTANCE.getGuiHandler(NetworksManager.INSTANCE));
        SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.channels.get("netman");
        // The channel registered under "netman" must be the very object NetworksManager sends on.
        assertEquals(NetworksManager.network, channel);
        // Handlers must be registered for every Side value, not only the one that receives the
        // message.
        for (Side side : Side.values()) {
            assertNotNull(channel.handlers.get(side).get(NetworkTileSync.class));
            assertNotNull(channel.handlers.get(side).get(NetworkTerminalProject.class));
        }
    }
}
