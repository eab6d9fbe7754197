// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.nbt;

import java.io.*;

/**
 * Uses this stub's own tag layout, with no root tag header, so files do not match Minecraft's NBT
 * files.
 */
public class CompressedStreamTools {
    public static NBTTagCompound func_74797_a(File file) throws IOException {
        if (!file.exists()) return null;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            return func_74794_a(in);
        }
    }

    public static void func_74795_b(NBTTagCompound nbt, File file) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            func_74800_a(nbt, out);
        }
    }

    public static NBTTagCompound func_74794_a(DataInputStream in) throws IOException { return NBTTagCompound.read(in); }
    public static void func_74800_a(NBTTagCompound nbt, DataOutput out) throws IOException { nbt.write(out); }
}
