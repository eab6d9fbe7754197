/*
 * Item registration contract that also supplies the block.
 */
package dalrario.netman.util;

import net.minecraft.block.Block;

public interface IBlockRegister extends IItemRegister {
	Block getBlock();
}
