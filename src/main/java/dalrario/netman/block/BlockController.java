/*
 * Defines the controller machine block. It creates a TileEntityController for itself and renders
 * as a model. Its placement check refuses a spot whenever MachineUtil already reports a controller
 * there.
 */
package dalrario.netman.block;

import dalrario.netman.nww.MachineUtil;
import dalrario.netman.tileentity.TileEntityController;
import dalrario.netman.util.TileNamed;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockController extends BBaseNetworkContainer {
    
    public BlockController( ) {
        super(Material.field_151573_f,"controller");
    }
    
    @Override
    public Block getBlock() {
        return this;
    }
    
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState s) {
        return EnumBlockRenderType.MODEL;
    }
    
    @Override
    public boolean IsMachine() {
        return true;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityController();
    }


    /**
     * Registers exactly one tile entity class, under the name controller.
     */
    @Override
    public TileNamed[] getTilesEntity() {
        return new TileNamed[] { new TileNamed(TileEntityController.class, "controller")};
    }
    
    /**
     * Placement is refused whenever MachineUtil.GetControllers returns a non-empty result for this
     * position. Only an empty result falls through to the superclass check.
     */
    @Override
    public boolean func_176196_c(World worldIn,BlockPos pos) {
        if (MachineUtil.GetControllers(worldIn, pos).isEmpty())
            return super.func_176196_c(worldIn, pos);
        return false;
    }
}
