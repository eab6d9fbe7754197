// Stand-in for Forge 1.12.2: only what the mod calls.
package net.minecraftforge.fml.common.registry;

import java.util.*;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    /**
     * This map exists only in this stub; Forge records the type in TileEntity's own registry.
     */
    public static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation name) { TILE_ENTITIES.put(name, type); }
}
