// Stand-in for Forge 1.12.2: only what the mod calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
    public final Side side;
    private final NetHandlerPlayServer serverHandler;

    /**
     * A server handler is built even for the client side, unlike Forge.
     */
    public MessageContext(Side side, EntityPlayerMP player) { this.side = side; serverHandler = new NetHandlerPlayServer(player); }

    public NetHandlerPlayServer getServerHandler() { return serverHandler; }
}
