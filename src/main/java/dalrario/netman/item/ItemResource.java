/*
 * Registers the item as netman:resources with the same translation name; NetworksManager registers
 * it directly, outside the block loop.
 */
package dalrario.netman.item;

import dalrario.netman.core.NetworksManager;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/**
 * Plain crafting item named "resources".
 */
public class ItemResource extends Item {

    public ItemResource() {
        setRegistryName(NetworksManager.MODID, "resources");
        func_77655_b("resources");
        func_77637_a(CreativeTabs.field_78026_f);
    }
}
