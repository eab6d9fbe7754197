package dalrario.netman.tileentity;

import java.util.ArrayList;
import java.util.List;

import dalrario.netman.util.ITileUpdate;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

/**
 * Tile entity with a screen: players holds the players whose screen of this tile is open, and
 * write/read are the tile's own part of its save.
 */
public abstract class TileEntitySynchronized extends TileEntity implements ITileUpdate, ITickable {

	public List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

	@Override
	public void addOrRemovePlayer(EntityPlayerMP player, boolean add) {
		players.remove(player);
		if (add)
			players.add(player);
	}

	public NBTTagCompound write(NBTTagCompound compound) {
		return compound;
	}

	public void read(NBTTagCompound nbt) {
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		return write(super.func_189515_b(compound));
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		read(compound);
	}

	/**
	 * Marks the tile changed so that the world saves it; safe before the tile has a world.
	 */
	public void UpdateCkunk() {
		func_70296_d();
	}
}
