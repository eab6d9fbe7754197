package dalrario.netman.message;

import dalrario.netman.util.IGUITileSync;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client side of the screen sync: the data goes to the open screen when it shows a tile of the
 * sending tile's class.
 */
public class ClientHandlerTileSync implements IMessageHandler<NetworkTileSync, NetworkTileSync> {

    @Override
    public NetworkTileSync onMessage(NetworkTileSync message, MessageContext ctx) {
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (message != null && screen instanceof IGUITileSync
                && ((IGUITileSync) screen).tileEntityLink().getName().equals(message.nbt_inf.func_74779_i("c")))
            ((IGUITileSync) screen).reciveDataFromServer(message.nbt);
        return null;
    }
}
