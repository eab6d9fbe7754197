package dalrario.netman.tileentity;

import dalrario.netman.block.BlockFluidCounter;
import dalrario.netman.nww.IMachineNetwork;
import dalrario.netman.util.BlockPosDim;
import dalrario.netman.util.INeighborChange;
import dalrario.netman.util.NetworkUtils;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;

/**
 * A machine facing face that watches the block behind it (at pos.offset(face.getOpposite())) through
 * a capability. A pass-through machine sets in and out: what is offered to its front face goes
 * through in to the block behind, and its back face shows out. Its screen gets the data that
 * putData gives, with the custom name, each time they change; the tile saves the same data.
 */
public abstract class TileEntityMachine<T> extends TileEntitySynchronized implements IMachineNetwork, INeighborChange {

	public EnumFacing face = null;
	String custom_name = "";
	final Capability<T> capability;
	/** The handler of the block behind, or null. */
	T target = null;
	T in = null;
	T out = null;
	boolean init = false;
	/** The data last sent to the screens. */
	NBTTagCompound last = null;

	TileEntityMachine(Capability<T> _capability) {
		capability = _capability;
	}

	/**
	 * Puts the machine's own screen data, the custom name aside.
	 */
	abstract void putData(NBTTagCompound nbt);

	/**
	 * Runs on the server on each tick.
	 */
	void tick() {
	}

	// ***************************************//
	// for server
	@Override
	public void reciveDataFromClient(NBTTagCompound nbt, EntityPlayer player) {
		if (nbt.func_74764_b("cn"))
			custom_name = nbt.func_74779_i("cn");
		UpdateCkunk();
	}

	@Override
	public void onPlayerOpenGUISendData(NBTTagCompound nbt, EntityPlayer player) {
		putData(nbt);
		nbt.func_74778_a("cn", custom_name);
	}

	@Override
	public NBTTagCompound updateData() {
		NBTTagCompound now = new NBTTagCompound();
		onPlayerOpenGUISendData(now, null);
		if (now.equals(last))
			return null;
		last = now;
		return now;
	}

	@Override
	public NBTTagCompound write(NBTTagCompound compound) {
		onPlayerOpenGUISendData(compound, null);
		return super.write(compound);
	}

	@Override
	public void read(NBTTagCompound nbt) {
		if (nbt.func_74764_b("cn"))
			custom_name = nbt.func_74779_i("cn");
		super.read(nbt);
	}

	// *****************interface***********//
	@Override
	public TileEntity entity() {
		return this;
	}

	@Override
	public String customName() {
		return custom_name;
	}

	@Override
	public BlockPosDim thispos() {
		return NetworkUtils.posOf(this);
	}

	/**
	 * The facing, read from the block when no one has set it; every machine's "dir" property equals
	 * BlockFluidCounter's.
	 */
	EnumFacing face() {
		if (face == null && field_145850_b != null)
			face = field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockFluidCounter.PROPERTY_DIR);
		return face;
	}

	@Override
	public boolean hasCapability(Capability<?> cap, EnumFacing facing) {
		return in != null && cap == capability && face() != null && (facing == face || facing == face.func_176734_d())
				|| super.hasCapability(cap, facing);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <C> C getCapability(Capability<C> cap, EnumFacing facing) {
		if (in != null && cap == capability && face() != null) {
			if (facing == face)
				return (C) in;
			else if (facing == face.func_176734_d())
				return (C) out;
		}
		return super.getCapability(cap, facing);
	}

	@Override
	public void func_73660_a() {
		// first time: find the block behind
		if (!init && face() != null) {
			observedNeighborChange(null, field_174879_c.func_177972_a(face.func_176734_d()));
			init = true;
		}
		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;
		tick();
		// send data to guis
		if (!players.isEmpty()) {
			NBTTagCompound update = updateData();
			if (update != null)
				for (EntityPlayerMP pl : players)
					NetworkUtils.sendToPlayerTheData(this, update, pl);
		}
	}

	@Override
	public void observedNeighborChange(Block changedBlock, BlockPos changedBlockPos) {
		if (face() != null && changedBlockPos.equals(field_174879_c.func_177972_a(face.func_176734_d()))) {
			TileEntity teblock = field_145850_b.func_175625_s(changedBlockPos);
			if (teblock != null && teblock.hasCapability(capability, face))
				target = teblock.getCapability(capability, face);
			else
				target = null;
		}
		func_70296_d();
	}
}
