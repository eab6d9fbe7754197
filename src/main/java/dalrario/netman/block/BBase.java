/*
 * Gives a plain block its registry name under the mod id, its translation name and a creative tab
 * in the constructor, and hands NetworksManager's registration loop the block's item through
 * getItem.
 */
package dalrario.netman.block;

import dalrario.netman.core.NetworksManager;
import dalrario.netman.util.IBlockRegister;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/**
 * Plain block of the mod, registered with its ItemBlock under its name.
 */
public abstract class BBase extends Block implements IBlockRegister {

    Item item;

    public BBase(Material material, String name) {
        super(material);
        setRegistryName(NetworksManager.MODID, name);
        func_149663_c(name);
        func_149647_a(CreativeTabs.field_78028_d);
    }

    @Override
    public Item getItem() {
        // The ItemBlock is built on the first call and cached, so preInit registers the same item
        // instance that later calls return.
        if (item == null)
            item = new ItemBlock(this).setRegistryName(getRegistryName());
        return item;
    }
}
