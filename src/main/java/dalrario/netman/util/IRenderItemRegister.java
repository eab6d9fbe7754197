/*
 * Client-only source of ItemRenderCast entries for rendering items.
 */
package dalrario.netman.util;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IRenderItemRegister {
	@SideOnly(Side.CLIENT)
	ItemRenderCast[] getItemsRender();
}
