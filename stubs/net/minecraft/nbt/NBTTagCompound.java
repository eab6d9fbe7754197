// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class NBTTagCompound {
    /**
     * Only these kinds exist here; Minecraft also has short, float, double, array and list tags.
     */
    private static final byte END = 0, BYTE = 1, INT = 3, LONG = 4, STRING = 8, COMPOUND = 10;
    /**
     * Keeps insertion order, whereas Minecraft's compound is backed by a HashMap with no set
     * order.
     */
    private final Map<String, Object> tags /* Byte, Integer, Long, String, NBTTagCompound */ = new LinkedHashMap<>();

    private void put(String key, Object value) {
        if (value == null) throw new IllegalArgumentException("null NBT value for key " + key);
        tags.put(key, value);
    }

    private <T> T get(String key, Class<T> type, T fallback) {
        Object v = tags.get(key);
        return type.isInstance(v) ? type.cast(v) : fallback;
    }
    private Number number(String key) { return get(key, Number.class, 0); }

    public void func_74757_a(String key, boolean v) { put(key, (byte) (v ? 1 : 0)); }
    public boolean func_74767_n(String key) { return number(key).byteValue() != 0; }
    public void func_74774_a(String key, byte v) { put(key, v); }
    public byte func_74771_c(String key) { return number(key).byteValue(); }
    public void func_74768_a(String key, int v) { put(key, v); }
    public int func_74762_e(String key) { return number(key).intValue(); }
    public void func_74772_a(String key, long v) { put(key, v); }
    public long func_74763_f(String key) { return number(key).longValue(); }
    public void func_74778_a(String key, String v) { put(key, v); }
    public String func_74779_i(String key) { return get(key, String.class, ""); }
    public void func_74782_a(String key, NBTTagCompound v) { put(key, v); }
    public NBTTagCompound func_74775_l(String key) { return get(key, NBTTagCompound.class, new NBTTagCompound()); }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }
    public Set<String> func_150296_c() { return tags.keySet(); }
    public void func_82580_o(String key) { tags.remove(key); }
    public boolean func_82582_d() { return tags.isEmpty(); }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound c = new NBTTagCompound();
        for (Map.Entry<String, Object> e : tags.entrySet()) {
            Object v = e.getValue();
            c.tags.put(e.getKey(), v instanceof NBTTagCompound ? ((NBTTagCompound) v).func_74737_b() : v);
        }
        return c;
    }

    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : tags.entrySet()) {
            Object v = e.getValue();
            out.writeByte(v instanceof Byte ? BYTE : v instanceof Integer ? INT : v instanceof Long ? LONG
                    : v instanceof String ? STRING : COMPOUND);
            out.writeUTF(e.getKey());
            if (v instanceof Byte) out.writeByte((Byte) v);
            else if (v instanceof Integer) out.writeInt((Integer) v);
            else if (v instanceof Long) out.writeLong((Long) v);
            else if (v instanceof String) out.writeUTF((String) v);
            else ((NBTTagCompound) v).write(out);
        }
        out.writeByte(END);
    }

    /**
     * Reads only this stub's kinds and throws IOException on any other type id, where Minecraft
     * reads every NBT type.
     */
    static NBTTagCompound read(DataInput in) throws IOException {
        NBTTagCompound c = new NBTTagCompound();
        for (byte type; (type = in.readByte()) != END; ) {
            String key = in.readUTF();
            switch (type) {
                case BYTE: c.tags.put(key, in.readByte()); break;
                case INT: c.tags.put(key, in.readInt()); break;
                case LONG: c.tags.put(key, in.readLong()); break;
                case STRING: c.tags.put(key, in.readUTF()); break;
                case COMPOUND: c.tags.put(key, read(in)); break;
                default: throw new IOException("unknown NBT type " + type);
            }
        }
        return c;
    }

    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound) o).tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * Prints the Java map form, such as {a=1}, not Minecraft's NBT text, which would show a byte
     * as {a:1b}.
     */
    @Override public String toString() { return tags.toString(); }
}
