/*
 * Meters RF energy passing through a block. Energy offered on the side named by the block's
 * PROPERTY_DIR is forwarded to the energy capability of the neighbour on the opposite side, and
 * each accepted amount is written into a rolling int buffer. The update method zeroes buffer slots
 * once transfers stop. It sends the Tools.moyInteger value of the buffer to players with the GUI
 * open and to module listeners through updateData. Settings (custom name and buffer size) come
 * from clients or listeners. The flags update and updateF choose between a full sync tag and a
 * flux-only one.
 */
package dalrario.netman.tileentity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import dalrario.netman.block.BlockRFCounter;
import dalrario.netman.nww.EMachineType;
import dalrario.netman.nww.IMachineFluxMeter;
import dalrario.netman.nww.IModuleListener;
import dalrario.netman.nww.IModuleListenerAcceptor;
import dalrario.netman.nww.ListenerUtils;
import dalrario.netman.util.BlockPosDim;
import dalrario.netman.util.INeighborChange;
import dalrario.netman.util.NetworkUtils;
import dalrario.netman.util.Tools;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class TileEntityRFFluxMeter extends TileEntitySynchronized implements IMachineFluxMeter, IModuleListenerAcceptor, INeighborChange {
	public TileEntityRFFluxMeter() {
		super();
	}
	
	String custom_name="";
	/**
	 * Holds accepted transfer amounts, one per slot. It stays null until a transfer, a size
	 * setting or a loaded fs value allocates it, and each reallocation discards the old readings.
	 */
	int[] flux=null;//for rolling buffer
	/**
	 * Last value computed from the buffer; each new value is compared with it to set updateF.
	 */
	int fluxmoy=0;
	/**
	 * Slot last written. It is advanced before each write and wraps to 0 past the end.
	 */
	int fluxIndex=0;
	/**
	 * Slot count. A client or listener setting is clamped to 1..255, while read only raises values
	 * below 1.
	 */
	int fluxBufferSize=8;
	/**
	 * Counts update calls since the last accepted transfer; above 10 the update method starts
	 * zeroing slots.
	 */
	int fluxTimeOut=0;
	/**
	 * Input side, read lazily from the block state's PROPERTY_DIR; its opposite is the output
	 * side.
	 */
	EnumFacing face=null;
	/**
	 * update asks for a full sync tag (name, flux, size) and updateF for a flux-only one;
	 * updateData clears both.
	 */
	boolean update=true;
	boolean updateF=true;
	/**
	 * Energy capability of the neighbour on the output side, rebound by observedNeighborChange;
	 * while null, the input accepts nothing.
	 */
	IEnergyStorage blockenergy=null;
	/**
	 * Set once the output neighbour has been probed and neighbours notified.
	 */
	boolean init=false;
	//***************************************//
	//for server
	@Override
	public void reciveDataFromClient(NBTTagCompound nbt,EntityPlayer player) {
		if(nbt.func_74764_b("cn")) {
			custom_name=nbt.func_74779_i("cn");
			update=true;
		}
		if(nbt.func_74764_b("fs")) {
			fluxBufferSize=nbt.func_74762_e("fs");
			if(fluxBufferSize<=0)
				fluxBufferSize=1;
			else if(fluxBufferSize>255)
				fluxBufferSize=255;
			// Allocates a fresh zeroed buffer. fluxIndex is kept, and the next advance wraps it to
			// 0 when it lies past the new end. For example, with index 200 and size 8, 8>201 is
			// false, so the index becomes 0.
			flux=new int[fluxBufferSize];
			update=true;
		}
	}
	@Override
	public void onPlayerOpenGUISendData(NBTTagCompound nbt,EntityPlayer player) {
		//flux
		nbt.func_74768_a("fv", Tools.moyInteger(flux));
		nbt.func_74768_a("fs", fluxBufferSize);
		nbt.func_74778_a("cn",custom_name);
	}
	@Override
	public NBTTagCompound updateData() {
		// A full sync also clears updateF because the full tag already carries fv. A null return
		// means no tag is sent.
		if(update) {
			update=false;
			updateF=false;
			NBTTagCompound tag=new NBTTagCompound();
			//update flux
			tag.func_74778_a("cn",custom_name);
			tag.func_74768_a("fv", Tools.moyInteger(flux));
			tag.func_74768_a("fs", fluxBufferSize);
			return tag;
		}
		else if(updateF) {
			updateF=false;
			NBTTagCompound tag=new NBTTagCompound();
			//update flux
			tag.func_74768_a("fv", Tools.moyInteger(flux));
			return tag;
		}
		return null;
	}

	@Override
	public NBTTagCompound write(NBTTagCompound compound) {
		// Only the computed reading is saved, not the buffer; read spreads it back over every
		// slot.
		compound.func_74768_a("fv", Tools.moyInteger(flux));
		compound.func_74768_a("fs", fluxBufferSize);
		compound.func_74778_a("cn",custom_name);
		return super.write(compound);
	}
	@Override
	public void read(NBTTagCompound nbt) {
		if(nbt.func_74764_b("cn")) {
			custom_name=nbt.func_74779_i("cn");
			update=true;
		}
		// fs is handled before fv so the buffer exists at its saved size before it is filled.
		if(nbt.func_74764_b("fs")) {
			fluxBufferSize=nbt.func_74762_e("fs");
			if(fluxBufferSize<=0) {
				fluxBufferSize=1;
				UpdateCkunk();
			}
			flux=new int[fluxBufferSize];
			update=true;
		}
		if(nbt.func_74764_b("fv")) {
			//fill in all the space the average
			int val=nbt.func_74762_e("fv");
			for(int i=0;i<flux.length;i++)
				flux[i]=val;
			update=true;
		}
		super.read(nbt);
	}
	
	//*****************interface***********//
	@Override
	public TileEntity entity() {
		return this;
	}
	@Override
	public String customName() {
		return custom_name;
	}
	@Override
	public String name() {
		return "rf-fluxmeter";
	}
	@Override
	public EMachineType type() {
		return EMachineType.ENERGY_RF;
	}
	@Override
	public BlockPosDim thispos() {
		return new BlockPosDim(field_174879_c,field_145850_b.field_73011_w.getDimension());
	}
	@Override
	public int GetFlux() {
		return Tools.moyInteger(flux);
	}
	
	//*****************Energy storage******************//
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        // face is resolved from the block state on first use. Energy is offered only on face and
        // its opposite side.
        if (face==null)
        	face=field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockRFCounter.PROPERTY_DIR);
        
        return capability == CapabilityEnergy.ENERGY && (facing==face || facing==face.func_176734_d()) || super.hasCapability(capability, facing);
    }
	@SuppressWarnings("unchecked")
	@Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		if(capability == CapabilityEnergy.ENERGY) {
			if (face==null)
				face=field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockRFCounter.PROPERTY_DIR);
			// The input side hands out this_in, which forwards energy, and the opposite side hands
			// out this_out. Any other side falls through to super.
			if(facing==face)
				return (T) this_in;
			else if(facing==face.func_176734_d())
				return (T) this_out;
		}
			
        return super.getCapability(capability, facing);
    }
	
	@Override
	public void func_73660_a() {
		//first time check notifications
		if(!init && field_145850_b!=null && face!=null) {
			// Runs once, after face is known. Since face is set only further down, the first call
			// with a world just sets face, and the next call does this step. It binds blockenergy
			// from the output-side neighbour, then notifies neighbouring blocks of a change at
			// this position.
			observedNeighborChange(null, field_174879_c.func_177972_a(face.func_176734_d()));
			field_145850_b.func_175685_c(field_174879_c, field_145854_h, true);
			init=true;
		}
		
		if(face==null&&field_145850_b!=null) {
			face=field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockRFCounter.PROPERTY_DIR);
		}
		if(field_145850_b!=null && !field_145850_b.field_72995_K) {
			//calcula a potencia(media) usada no bloco
			if(this.flux!=null && fluxTimeOut>10) {
				// After a transfer, fluxTimeOut counts up from 0 to 11 over 11 idle calls. The
				// 12th idle call drops it to 9, advances the index and zeroes that slot. Two more
				// increments bring it back to 11, so from then on every third call zeroes another
				// slot and a stopped flow drains the buffer.
				fluxTimeOut-=2;
				
				//update flux
				if(flux.length>fluxIndex+1)
					fluxIndex++;
				else
					fluxIndex=0;
				
				flux[fluxIndex]=0;
				
				UpdateCkunk();
				
				int fluxlocalmoy=Tools.moyInteger(flux);
				updateF=fluxmoy!=fluxlocalmoy;
				fluxmoy=fluxlocalmoy;
			}
			else {
				fluxTimeOut++;
			}
		}
		//send data to guis
		//for players
		if(!players.isEmpty()) {
			// updateData clears the flags, so it is called only when a player or listener will
			// receive the tag; with nobody present, changes stay pending. With players present,
			// the same tag also goes to the listeners.
			NBTTagCompound update=updateData();
			if(update!=null) {
				for(EntityPlayerMP pl:players) {
					if(pl!=null)
						NetworkUtils.sendToPlayerTheData(this, update, pl);
				}
				//for listeners
				if(listeners!=null && listeners.size()>0) {
					for(IModuleListener l:listeners)
						l.listenerReciveInfo(this, update);
				}
			}
		}
		else if(!listeners.isEmpty()) {
			//for listeners only
			NBTTagCompound update=updateData();
			if(update!=null) {
				// A ConcurrentModificationException from the list changing during the loop ends
				// this round silently. The flags are already cleared, so the tag is not resent.
				try {
				for(IModuleListener l:listeners)
					if(l!=null)
						l.listenerReciveInfo(this, update);
				} catch(ConcurrentModificationException e) {
					
				}
			}
		}
	}
	
	/**
	 * Input-side capability, a non-static inner class, so it reads and writes this meter's buffer
	 * and neighbour.
	 */
	public RFInput this_in=new RFInput();
	class RFInput implements IEnergyStorage{
		@Override
		public int receiveEnergy(int maxReceive, boolean simulate) {
			if(blockenergy!=null) {
				// Energy goes straight to the output neighbour, and only the amount it accepts is
				// returned, so the source loses only what passed through. Simulated or zero
				// transfers leave the buffer alone. A real transfer takes the next slot and resets
				// fluxTimeOut, which postpones decay for another 11 idle calls.
				int transfert=blockenergy.receiveEnergy(maxReceive, simulate);
				
				if(!simulate && transfert>0) {
					if(flux==null) {
						flux=new int[fluxBufferSize];
					}
					//update indice
					if(flux.length>fluxIndex+1)
						fluxIndex++;
					else
						fluxIndex=0;
					
					//update flux
					flux[fluxIndex]=transfert;
					//reset
					fluxTimeOut=0;
					//update full flux data
					int fluxlocalmoy=Tools.moyInteger(flux);
					updateF=fluxmoy!=fluxlocalmoy;
					fluxmoy=fluxlocalmoy;
					
					//alert a change to redraw and graphics
					UpdateCkunk();
				}
				return transfert;
			}
			else {
				return 0;
			}
		}
		@Override
		public int extractEnergy(int maxExtract, boolean simulate) {
				return 0;
		}
		@Override
		public int getEnergyStored() {
			// Stored amount and capacity mirror the neighbour; with no neighbour both are 0.
			if(blockenergy!=null) {
				return blockenergy.getEnergyStored();
			}
			else
				return 0;
		}
		@Override
		public int getMaxEnergyStored() {
			if(blockenergy!=null) {
				return blockenergy.getMaxEnergyStored();
			}
			else
				return 0;
		}
		@Override
		public boolean canExtract() {
			return false;
		}
		@Override
		public boolean canReceive() {
			return true;
		}
	}
	
	public RFOutput this_out=new RFOutput();
	/**
	 * Output-side capability with no link to the meter. It stores nothing, receives nothing and
	 * extractEnergy returns 0, with canExtract true and a capacity of Integer.MAX_VALUE-1. Energy
	 * reaches the output neighbour only through RFInput's forwarding.
	 */
	static class RFOutput implements IEnergyStorage{
		@Override
		public int receiveEnergy(int maxReceive, boolean simulate) {
			return 0;
		}
		@Override
		public int extractEnergy(int maxExtract, boolean simulate) {
			return 0;
		}
		@Override
		public int getEnergyStored() {
			return 0;
		}
		@Override
		public int getMaxEnergyStored() {
			return Integer.MAX_VALUE-1;
		}
		@Override
		public boolean canExtract() {
			return true;
		}
		@Override
		public boolean canReceive() {
			return false;
		}
	}
	
	//*******************************//
	//listener
	private List<IModuleListener> listeners=new ArrayList<IModuleListener>();
	@Override
	public <T extends TileEntity & IModuleListener> void addListener(T module) {
		// A module that ListenerUtils.ListenerIsOnList already finds is not added again, so it
		// gets each tag once.
		if(!ListenerUtils.ListenerIsOnList(listeners,module))
			listeners.add(module);
	}
	@Override
	public <T extends TileEntity & IModuleListener> void removeListener(T module) {
		ListenerUtils.RemoveListenerOnList(listeners,module);
	}
	/**
	 * Returns the same fields as a full sync plus tp, the ordinal of type().
	 */
	@Override
	public <T extends TileEntity & IModuleListener> NBTTagCompound forceGetInfo(T module) {
		//energy
		NBTTagCompound nbt=new NBTTagCompound();
		//update flux
		nbt.func_74768_a("fv", Tools.moyInteger(flux));
		
		//settings
		nbt.func_74768_a("fs", fluxBufferSize);
		nbt.func_74778_a("cn",custom_name);
		//type
		nbt.func_74768_a("tp", type().ordinal());
		
		return nbt;
	}
	@Override
	public <T extends TileEntity & IModuleListener> void reciveInfoFromListener(T module, NBTTagCompound data) {
		//set settings
		if(data.func_74764_b("cn")) {
			custom_name=data.func_74779_i("cn");
			update=true;
		}
		if(data.func_74764_b("fs")) {
			fluxBufferSize=data.func_74762_e("fs");
			if(fluxBufferSize<=0)
				fluxBufferSize=1;
			else if(fluxBufferSize>255)
				fluxBufferSize=255;
			// Same 1..255 clamp and reallocation as client data.
			flux=new int[fluxBufferSize];
			update=true;
		}
	}
	@Override
	public void updateListener() {
		ListenerUtils.UpdateListenerAccess(listeners);
	}
	
	//*******neighbor change
	@Override
	public void observedNeighborChange(Block changedBlock,BlockPos changedBlockPos) {
		EnumFacing blockface=Tools.getFacingForm2Blocks(field_174879_c, changedBlockPos);
		//change sides or init
		if(face!=null && blockface==face.func_176734_d()) {
			TileEntity teblock=field_145850_b.func_175625_s(changedBlockPos);
			if(teblock!=null && teblock.hasCapability(CapabilityEnergy.ENERGY, face)) {
				blockenergy=teblock.getCapability(CapabilityEnergy.ENERGY, face);//get energy
			}
			else
				blockenergy=null;
		}
		
		func_70296_d();
	}
}
