// Stand-in for Forge 1.12.2: only what the mod calls.
package net.minecraftforge.registries;

import java.util.Collection;

public interface IForgeRegistry<V> {
    void register(V value);
    Collection<V> getValues();
}
