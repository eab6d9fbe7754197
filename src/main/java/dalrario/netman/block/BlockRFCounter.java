/*
 * Reuses the fluid counter block's behaviour and swaps only the RF parts. Its tile list registers
 * TileEntityRFCounter under "rfcounter", so the full id becomes netman:rfcounter. Each placed
 * block gets a new TileEntityRFCounter, and on the client the screen is a GuiRFCounter built over
 * a ContainerVoid for the tile.
 */
package dalrario.netman.block;

import dalrario.netman.container.ContainerVoid;
import dalrario.netman.gui.GuiRFCounter;
import dalrario.netman.tileentity.TileEntityRFCounter;
import dalrario.netman.util.TileNamed;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The fluid counter's block for RF: the same facing and screen handling, with the RF counter's tile
 * and screen.
 */
public class BlockRFCounter extends BlockFluidCounter {

    public BlockRFCounter() {
        super("rfcounter");
    }

    @Override
    public TileNamed[] getTilesEntity() {
        return new TileNamed[] { new TileNamed(TileEntityRFCounter.class, "rfcounter") };
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityRFCounter();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(TileEntity tile) {
        // The cast expects the tile this block creates; a tile of another class passed here throws
        // ClassCastException.
        return new GuiRFCounter(new ContainerVoid(tile), (TileEntityRFCounter) tile);
    }
}
