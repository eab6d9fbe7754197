/*
 * Redstone helpers for block code to delegate to: strong power comes from the block state, weak
 * power from an IRedstoneEvent tile, and neighbour changes are forwarded to that tile.
 */
package dalrario.netman.util;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class RedstoneUtils {
	public static int block_getStrongPower(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		return blockState.func_185911_a(blockAccess, pos, side);
	}
	public static int block_getWeakPower(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		TileEntity te=blockAccess.func_175625_s(pos);
		// Weak power is 0 for a null side or a tile that does not implement IRedstoneEvent.
		if(te instanceof IRedstoneEvent && side!=null) {
			return ((IRedstoneEvent)te).getRedstoneOutputSinal(side);
		}
		return 0;
	}
	public void block_neighborChanged(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		TileEntity te=worldIn.func_175625_s(pos);
		// On the server only, the tile gets the power the changed neighbour emits in the direction
		// of fromface, together with that face.
		if(!worldIn.field_72995_K && te instanceof IRedstoneEvent) {
			EnumFacing fromface=Tools.getFacingForm2Blocks(pos, fromPos);
			((IRedstoneEvent)te).redstoneEvent(worldIn.func_175651_c(fromPos, fromface),fromface);
		}
	}
}
