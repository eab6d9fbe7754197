// Stand-in for Forge 1.12.2: only what the mod calls.
package net.minecraftforge.fml.common.registry;

import java.util.*;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>(Block::getRegistryName);
    public static final IForgeRegistry<Item> ITEMS = new Registry<>(Item::getRegistryName);

    /** Values by registry name; a missing or taken name is refused. */
    private static final class Registry<V> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
        private final Function<V, ResourceLocation> nameOf;

        Registry(Function<V, ResourceLocation> nameOf) { this.nameOf = nameOf; }

        @Override public void register(V value) {
            ResourceLocation name = nameOf.apply(value);
            // Registering the same object twice under its name throws here, unlike Forge, which
            // only logs a warning.
            if (name == null || values.containsKey(name)) throw new IllegalArgumentException("bad or taken registry name: " + name);
            values.put(name, value);
        }
        @Override public Collection<V> getValues() { return Collections.unmodifiableCollection(values.values()); }
    }
}
