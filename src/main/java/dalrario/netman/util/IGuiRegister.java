/*
 * Block-side contract building a client-only GUI screen and a container for a tile entity;
 * GuiUtils calls both.
 */
package dalrario.netman.util;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IGuiRegister {
	@SideOnly(Side.CLIENT)
	 GuiScreen getGui(TileEntity tile);
	Container getContainer(TileEntity tile);
}
