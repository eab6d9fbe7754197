/*
 * Network message for syncing a block. It carries a position with dimension and two NBT compounds,
 * all written into one compound under "e", "d" and "i". fromBytes reads the same three keys back,
 * so any key change must be made on both sides.
 */
package dalrario.netman.message;

import io.netty.buffer.ByteBuf;

import dalrario.netman.util.BlockPosDim;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class NetworkTileSync implements IMessage {

    public BlockPosDim env;
    public NBTTagCompound nbt;
    public NBTTagCompound nbt_inf;

    /**
     * Leaves every field null. Unlike NetworkTerminalProject, an unreadable buffer in fromBytes
     * therefore leaves a message whose fields are all null.
     */
    public NetworkTileSync() {

    }

    public NetworkTileSync(BlockPosDim _env, NBTTagCompound _nbt, NBTTagCompound _nbt_inf) {
        env = _env;
        nbt = _nbt;
        nbt_inf = _nbt_inf;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        NBTTagCompound in = ByteBufUtils.readTag(buf);
        if (in == null)
            return;
        env = new BlockPosDim(in, "e");
        nbt = in.func_74775_l("d");
        nbt_inf = in.func_74775_l("i");
    }

    @Override
    public void toBytes(ByteBuf buf) {
        NBTTagCompound out = new NBTTagCompound();
        // A null env simply omits the "e" entry, while both NBT compounds are always put into the
        // output.
        if (env != null)
            env.WriteToNBT(out, "e");
        out.func_74782_a("d", nbt);
        out.func_74782_a("i", nbt_inf);
        ByteBufUtils.writeTag(buf, out);
    }
}
