// Stand-in for Forge 1.12.2: only what the mod calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.*;

import io.netty.buffer.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** A sent message is written to bytes and queued; only the host tick delivers it. */
public class SimpleNetworkWrapper {
    public final String name;
    /** Host part: the handlers by receiving side and message class. */
    public final Map<Side, Map<Class<?>, IMessageHandler<?, ?>>> handlers = new EnumMap<>(Side.class);
    private final Queue<Runnable> queue = new ArrayDeque<>();

    public SimpleNetworkWrapper(String name) { this.name = name; }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        // The discriminator is ignored and handlers are keyed by message class, while Forge writes
        // the discriminator into each packet.
        handlers.computeIfAbsent(side, s -> new LinkedHashMap<>()).put(message, create(handler));
    }

    public void sendToServer(IMessage message) { send(message, Side.SERVER, Minecraft.func_71410_x().field_71439_g); }
    public void sendTo(IMessage message, EntityPlayerMP player) { send(message, Side.CLIENT, player); }

    private void send(IMessage message, Side side, EntityPlayerMP player) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        Class<?> type = message.getClass();
        queue.add(() -> deliver(buf, type, side, player));
    }

    /** Host part: delivers on every channel, both ways, until no message is left. */
    public static void deliverAll() {
        for (boolean any = true; any; ) {
            any = false;
            for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values())
                for (Runnable r; (r = channel.queue.poll()) != null; any = true) r.run();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(ByteBuf bytes, Class<?> type, Side side, EntityPlayerMP player) {
        IMessageHandler handler = handlers.getOrDefault(side, Collections.emptyMap()).get(type);
        if (handler == null) throw new IllegalStateException("no " + side + " handler for " + type.getName() + " on " + name);
        IMessage message = (IMessage) create(type);
        message.fromBytes(bytes);
        // The handler runs on whatever thread calls deliverAll, unlike Forge, which calls it on a
        // network thread.
        IMessage reply = handler.onMessage(message, new MessageContext(side, player));
        if (reply == null) return;
        if (side == Side.SERVER) sendTo(reply, player);
        else sendToServer(reply);
    }

    private static <T> T create(Class<T> type) {
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }
}
