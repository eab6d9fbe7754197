/*
 * Keeps the fluid storage info block's behaviour and swaps in the RF parts. It registers
 * TileEntityRFEnergyInfo under "rfenergyinfo", giving the id netman:rfenergyinfo, and creates a
 * new one for each placed block. The client screen is a GuiRFEnergyInfo over a ContainerVoid for
 * that tile.
 */
package dalrario.netman.block;

import dalrario.netman.container.ContainerVoid;
import dalrario.netman.gui.GuiRFEnergyInfo;
import dalrario.netman.tileentity.TileEntityRFEnergyInfo;
import dalrario.netman.util.TileNamed;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The fluid storage info's block for RF: the same facing and tile setup, with the RF energy info's
 * tile and screen.
 */
public class BlockRFEnergyInfo extends BlockFluidStorageInfo {

    public BlockRFEnergyInfo() {
        super("rfenergyinfo");
    }

    @Override
    public TileNamed[] getTilesEntity() {
        return new TileNamed[] { new TileNamed(TileEntityRFEnergyInfo.class, "rfenergyinfo") };
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityRFEnergyInfo();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(TileEntity tile) {
        // The cast expects the tile that func_149915_a creates; any other tile class here throws
        // ClassCastException.
        return new GuiRFEnergyInfo(new ContainerVoid(tile), (TileEntityRFEnergyInfo) tile);
    }
}
