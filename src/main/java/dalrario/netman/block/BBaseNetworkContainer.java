/*
 * Base for network blocks that carry a tile entity. Besides the registry name and cached
 * ItemBlock, it hooks placement, breaking by a player and destruction by explosion. In each of
 * these hooks it first runs the inherited handling and then calls MachineUtil.UpdateController at
 * the block's position. It also passes neighbor changes on to the tile when that tile implements
 * INeighborChange.
 */
package dalrario.netman.block;

import dalrario.netman.core.NetworksManager;
import dalrario.netman.nww.IBlockNetwork;
import dalrario.netman.nww.MachineUtil;
import dalrario.netman.util.IBlockRegister;
import dalrario.netman.util.INeighborChange;
import dalrario.netman.util.ITileRegister;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * Network block with a tile entity. Placing or losing one updates the network's controller, as the
 * cable does.
 */
public abstract class BBaseNetworkContainer extends BlockContainer implements IBlockRegister, ITileRegister, IBlockNetwork {

    /**
     * Null until getItem first runs, then reused so the item registered in preInit stays the one
     * returned.
     */
    Item item;

    public BBaseNetworkContainer(Material material, String name) {
        super(material);
        setRegistryName(NetworksManager.MODID, name);
        func_149663_c(name);
        func_149647_a(CreativeTabs.field_78028_d);
    }

    @Override
    public Item getItem() {
        if (item == null)
            item = new ItemBlock(this).setRegistryName(getRegistryName());
        return item;
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // All three hooks end with this same controller update at pos, so placing and losing a
        // block are handled alike.
        MachineUtil.UpdateController(worldIn, pos);
    }

    @Override
    public void func_176206_d(World worldIn, BlockPos pos, IBlockState state) {
        super.func_176206_d(worldIn, pos, state);
        MachineUtil.UpdateController(worldIn, pos);
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        // Explosion removal goes through its own hook, so it needs the same controller update as
        // the player path above.
        super.func_180652_a(worldIn, pos, explosionIn);
        MachineUtil.UpdateController(worldIn, pos);
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        // Only tiles that implement INeighborChange hear of the change, with the block and
        // position that changed; a missing tile or any other tile class is ignored.
        TileEntity te = worldIn.func_175625_s(pos);
        if (te instanceof INeighborChange)
            ((INeighborChange) te).observedNeighborChange(blockIn, fromPos);
    }
}
