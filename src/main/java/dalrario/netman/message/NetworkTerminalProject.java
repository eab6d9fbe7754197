/*
 * Network message carrying a block position with dimension, plus an NBT payload, which the
 * terminal project handlers pass back and forth. On the wire both go into one compound, with the
 * position under "e" and the payload under "d", so toBytes and fromBytes must use the same keys.
 */
package dalrario.netman.message;

import io.netty.buffer.ByteBuf;

import dalrario.netman.util.BlockPosDim;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class NetworkTerminalProject implements IMessage {

    public BlockPosDim env;
    public NBTTagCompound nbt;

    /**
     * Forge's message system builds messages with this constructor before fromBytes, so both
     * fields start non-null.
     */
    public NetworkTerminalProject() {
        env = new BlockPosDim();
        nbt = new NBTTagCompound();
    }

    public NetworkTerminalProject(BlockPosDim _env, NBTTagCompound _nbt) {
        env = _env;
        nbt = _nbt;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        NBTTagCompound in = ByteBufUtils.readTag(buf);
        // If no tag can be read, the defaults from the no-argument constructor stay in place.
        if (in == null)
            return;
        env = new BlockPosDim(in, "e");
        nbt = in.func_74775_l("d");
    }

    @Override
    public void toBytes(ByteBuf buf) {
        NBTTagCompound out = new NBTTagCompound();
        // A null env just leaves out the "e" entry; the payload is written either way.
        if (env != null)
            env.WriteToNBT(out, "e");
        out.func_74782_a("d", nbt);
        ByteBufUtils.writeTag(buf, out);
    }
}
