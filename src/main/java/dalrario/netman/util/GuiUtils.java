/*
 * Finds the GUI screen or container for a position by asking the block there, if it implements
 * IGuiRegister, passing it the tile entity at that position; any other block gives null.
 */
package dalrario.netman.util;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GuiUtils {
	public static GuiScreen getGuiContainer(World world, BlockPos pos) {
		Block block=world.func_180495_p(pos).func_177230_c();
		if (block!=null && block instanceof IGuiRegister)
			return ((IGuiRegister)block).getGui(world.func_175625_s(pos));
		return null;
	}

	public static Container getContainer(World world, BlockPos pos) {
		Block block=world.func_180495_p(pos).func_177230_c();
		if (block!=null && block instanceof IGuiRegister)
			return ((IGuiRegister)block).getContainer(world.func_175625_s(pos));
		return null;
	}
}
