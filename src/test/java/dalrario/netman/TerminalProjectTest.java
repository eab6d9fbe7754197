/*
 * Drives the terminal project transfer over the mod's network channel, with saves rooted in a
 * temporary folder. A test sets ClientProxy.project_temp and sends a NetworkTerminalProject
 * message whose "tag" picks the step (1 uploads, 3 downloads); one Host tick then carries the
 * whole exchange, and the result is read back from project_temp. The tests check a round trip,
 * that a later shorter upload replaces every page, that a player out of reach or in another
 * dimension writes nothing, and that a download where nothing was saved leaves project_temp null.
 */
package dalrario.netman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import dalrario.netman.core.NetworksManager;
import dalrario.netman.message.NetworkTerminalProject;
import dalrario.netman.proxy.ClientProxy;
import dalrario.netman.proxy.TerminalProject;
import dalrario.netman.util.BlockPosDim;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.DimensionManager;

public class TerminalProjectTest {
    @Rule
    public TemporaryFolder save = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Host.reset();
        // Each test saves into its own fresh folder, so projects from one test never show up in
        // another.
        DimensionManager.setCurrentSaveRootDirectory(save.getRoot());
        // project_temp is static and shared, so it is cleared before every test.
        ClientProxy.project_temp = null;
    }

    /** A project of the given number of pages; its info holds the page count `s` that an upload sends. */
    static TerminalProject project(String name, int pages) {
        TerminalProject p = new TerminalProject();
        p.info.func_74778_a("name", name);
        p.info.func_74768_a("s", pages);
        for (int i = 0; i < pages; i++) {
            NBTTagCompound page = new NBTTagCompound();
            // The page text holds both the name and the index, so pages from the wrong project or
            // in the wrong order fail the comparison.
            page.func_74778_a("text", name + " page " + i);
            p.pages.add(page);
        }
        return p;
    }

    /** Plays the terminal screen: starts the transfer on the mod's channel and lets the host deliver it. */
    static void send(BlockPos pos, TerminalProject temp, byte tag, NBTTagCompound nbt) {
        ClientProxy.project_temp = temp;
        nbt.func_74774_a("tag", tag);
        NetworksManager.network.sendToServer(new NetworkTerminalProject(new BlockPosDim(pos, 0), nbt));
        Host.tick(1);
    }

    static void upload(BlockPos pos, TerminalProject p) {
        // The info is copied so that adding "tag" does not change the project's own info.
        send(pos, p, (byte) 1, p.info.func_74737_b());
        assertNull("the upload ends when the server asks past the last page", ClientProxy.project_temp);
    }

    static TerminalProject download(BlockPos pos) {
        // The download starts from an empty project, which the exchange fills in.
        send(pos, new TerminalProject(), (byte) 3, new NBTTagCompound());
        return ClientProxy.project_temp;
    }

    static void assertDownloaded(TerminalProject expected, TerminalProject got) {
        assertTrue("download ended with tag 5", got.loaded);
        assertEquals(expected.info, got.info);
        assertEquals(expected.pages, got.pages);
    }

    @Test
    public void uploadedProjectDownloadsWithSameInfoAndPages() {
        upload(Host.POS, project("pump", 2));

        assertDownloaded(project("pump", 2), download(Host.POS));
    }

    @Test
    public void shorterUploadReplacesAllPagesOfTheLongerProject() {
        upload(Host.POS, project("long", 3));
        upload(Host.POS, project("short", 1));

        assertDownloaded(project("short", 1), download(Host.POS));
    }

    @Test
    public void playerOutOfReachOrInAnotherDimensionWritesNoProject() {
        upload(Host.POS, project("pump", 1));
        TerminalProject other = project("other", 1);
        // z = 20 puts the player out of reach for this one upload; z = 5.5 is restored afterwards.
        Host.player.field_70161_v = 20;
        send(Host.POS, other, (byte) 1, other.info.func_74737_b());
        Host.player.field_70161_v = 5.5;
        assertDownloaded(project("pump", 1), download(Host.POS));

        // The same position in dimension -1 does not match the player's dimension.
        BlockPosDim nether = new BlockPosDim(Host.POS, -1);
        NBTTagCompound nbt = other.info.func_74737_b();
        nbt.func_74774_a("tag", (byte) 1);
        NetworksManager.network.sendToServer(new NetworkTerminalProject(nether, nbt));
        Host.tick(1);
        // Nothing is written into that dimension's project folder.
        assertEquals(0, nether.BlockPathFolder().list().length);
    }

    @Test
    public void downloadWhereNoProjectWasSavedClearsProjectTemp() {
        upload(Host.POS, project("pump", 2));

        // BEHIND never had a project uploaded, so the download clears project_temp.
        assertNull(download(Host.BEHIND));
    }
}
