// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.block.properties;

import java.util.*;

/** Equal by name and value class, so two blocks' "dir" properties are the same property. */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Class<T> type;
    private final List<T> allowed;

    protected PropertyHelper(String name, Class<T> type, List<T> allowed) {
        this.name = name; this.type = type; this.allowed = Collections.unmodifiableList(allowed);
    }

    @Override public String func_177701_a() { return name; }
    @Override public Collection<T> func_177700_c() { return allowed; }
    @Override public Class<T> func_177699_b() { return type; }

    @Override public boolean equals(Object o) {
        return o instanceof IProperty && name.equals(((IProperty<?>) o).func_177701_a())
                && type == ((IProperty<?>) o).func_177699_b();
    }
    @Override public int hashCode() { return 31 * name.hashCode() + type.hashCode(); }
    @Override public String toString() { return name; }
}
