package dalrario.netman.util;

import java.io.File;

import dalrario.netman.core.NetworksManager;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.DimensionManager;

/**
 * A block position with the id of its dimension.
 */
public class BlockPosDim {
	BlockPos pos;
	int dim;

	public BlockPosDim() {
		this(new BlockPos(0, 0, 0), 0);
	}

	public BlockPosDim(BlockPos _pos, int _dim) {
		pos = _pos;
		dim = _dim;
	}

	/**
	 * Reads what WriteToNBT wrote under the same key.
	 */
	public BlockPosDim(NBTTagCompound nbt, String key) {
		NBTTagCompound tag = nbt.func_74775_l(key);
		pos = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
		dim = tag.func_74762_e("d");
	}

	public void WriteToNBT(NBTTagCompound nbt, String key) {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("x", pos.func_177958_n());
		tag.func_74768_a("y", pos.func_177956_o());
		tag.func_74768_a("z", pos.func_177952_p());
		tag.func_74768_a("d", dim);
		nbt.func_74782_a(key, tag);
	}

	public BlockPos getPos() {
		return pos;
	}

	public int getDim() {
		return dim;
	}

	/**
	 * This block's data folder in the world save, one per dimension and position; made when missing.
	 */
	public File BlockPathFolder() {
		File folder = new File(DimensionManager.getCurrentSaveRootDirectory(), NetworksManager.MODID + "/DIM" + dim
				+ "/" + pos.func_177958_n() + "_" + pos.func_177956_o() + "_" + pos.func_177952_p());
		folder.mkdirs();
		return folder;
	}
}
