/*
 * Defines a network machine block whose state holds one facing, which is set from where the placer
 * stands and kept in metadata as the facing's index, and which gets a TileEntityRFFluxMeter as its
 * tile. func_180661_e, func_176203_a and func_176201_c must agree on that single property, or
 * states fail to save and load.
 */
package dalrario.netman.block;

import dalrario.netman.tileentity.TileEntityRFFluxMeter;
import dalrario.netman.util.TileNamed;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Network machine with a facing and no screen. Its tile reads the facing through
 * BlockRFCounter.PROPERTY_DIR, which equals this block's "dir" property.
 */
public class BlockRFFluxMeter extends BBaseNetworkContainer {

    /**
     * Allows all six facings, so metadata 0 to 5 covers every state of this block.
     */
    public static final PropertyDirection PROPERTY_DIR = PropertyDirection.func_177714_a("dir");

    public BlockRFFluxMeter() {
        super(Material.field_151573_f, "rffluxmeter");
    }

    @Override
    public boolean IsMachine() {
        return true;
    }

    @Override
    public Block getBlock() {
        return this;
    }

    /**
     * One tile class, registered under the same name as the block.
     */
    @Override
    public TileNamed[] getTilesEntity() {
        return new TileNamed[] { new TileNamed(TileEntityRFFluxMeter.class, "rffluxmeter") };
    }

    /**
     * The metadata is not used here.
     */
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityRFFluxMeter();
    }

    /**
     * Lists the property, since setting a property the container does not hold fails in
     * func_176203_a and on placement.
     */
    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, PROPERTY_DIR);
    }

    /**
     * Metadata is the facing's index: 2 gives NORTH.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(PROPERTY_DIR, EnumFacing.func_82600_a(meta));
    }

    /**
     * Inverse of func_176203_a: NORTH saves as 2, which reads back as NORTH.
     */
    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(PROPERTY_DIR).func_176745_a();
    }

    /**
     * Needed because Minecraft's BlockContainer renders invisible by default.
     */
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState s) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Only the server sets the facing, from where the placer stands relative to pos.
        if (!worldIn.field_72995_K)
            worldIn.func_175656_a(pos, state.func_177226_a(PROPERTY_DIR, EnumFacing.func_190914_a(pos, placer)));
        // The base method gets the state that was passed in, not the one holding the new facing.
        super.func_180633_a(worldIn, pos, state, placer, stack);
    }
}
