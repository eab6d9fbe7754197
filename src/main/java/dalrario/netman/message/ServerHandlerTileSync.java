package dalrario.netman.message;

import dalrario.netman.util.ITileUpdate;
import dalrario.netman.util.NetworkUtils;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server side of the screen sync: a screen that opens is added to the tile's players and gets the
 * tile's data; any other message is data from the screen for the tile.
 */
public class ServerHandlerTileSync implements IMessageHandler<NetworkTileSync, NetworkTileSync> {

    @Override
    public NetworkTileSync onMessage(NetworkTileSync message, MessageContext ctx) {
        if (message == null || message.env == null)
            return null;
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        TileEntity te = player.field_70170_p.func_175625_s(message.env.getPos());
        if (!(te instanceof ITileUpdate))
            return null;
        ITileUpdate tile = (ITileUpdate) te;
        if (message.nbt_inf.func_74767_n("o")) {
            tile.addOrRemovePlayer(player, true);
            NBTTagCompound nbt = new NBTTagCompound();
            tile.onPlayerOpenGUISendData(nbt, player);
            NetworkUtils.sendToPlayerTheData(te, nbt, player);
        } else {
            tile.reciveDataFromClient(message.nbt, player);
        }
        return null;
    }
}
