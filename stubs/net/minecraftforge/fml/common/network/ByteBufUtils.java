// Stand-in for Forge 1.12.2: only what the mod calls.
package net.minecraftforge.fml.common.network;

import java.io.*;

import io.netty.buffer.*;
import net.minecraft.nbt.*;

public class ByteBufUtils {
    public static NBTTagCompound readTag(ByteBuf buf) {
        if (buf.readByte() == 0) return null;
        try {
            return CompressedStreamTools.func_74794_a(new DataInputStream(new ByteBufInputStream(buf)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
        // A 0/1 flag comes before the tag here, while Forge writes no flag, so the bytes differ.
        buf.writeByte(tag == null ? 0 : 1);
        if (tag == null) return;
        try {
            CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(buf));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
