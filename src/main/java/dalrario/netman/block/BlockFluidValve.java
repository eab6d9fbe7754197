/*
 * Defines a fluid valve machine block that records a facing and opens a GUI over its
 * TileEntityFluidValve. The facing comes from pos and placer at placement and is written into the
 * world before the superclass placement runs. Meta stores the facing index so the state can be
 * rebuilt. Activation opens GUI id 0 through NetworksManager unless func_70093_af is true.
 */
package dalrario.netman.block;

import dalrario.netman.container.ContainerVoid;
import dalrario.netman.core.NetworksManager;
import dalrario.netman.gui.GuiFluidValve;
import dalrario.netman.tileentity.TileEntityFluidValve;
import dalrario.netman.util.IGuiRegister;
import dalrario.netman.util.TileNamed;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockFluidValve extends BBaseNetworkContainer implements IGuiRegister {
    
    public static final PropertyDirection PROPERTY_DIR = PropertyDirection.func_177714_a("dir");
    
    public BlockFluidValve( ) {
        super(Material.field_151573_f,"fluidvalve");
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
     * Only TileEntityFluidValve is registered, under fluidvalve, matching what func_149915_a
     * creates.
     */
    @Override
    public TileNamed[] getTilesEntity() {
        return new TileNamed[] { new TileNamed(TileEntityFluidValve.class, "fluidvalve")};
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityFluidValve();
    }
    

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, PROPERTY_DIR);
    }
    

    /**
     * The meta number is read as a facing index, and func_176201_c writes that same index back, so
     * the two methods are inverses.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(PROPERTY_DIR, EnumFacing.func_82600_a(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(PROPERTY_DIR).func_176745_a();
    }
    
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState s) {
        return EnumBlockRenderType.MODEL;
    }

    /**
     * The directed state is written only when field_72995_K is false, and before super runs. The
     * super call still receives the original state argument.
     */
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        if (!worldIn.field_72995_K)
            worldIn.func_175656_a(pos, state.func_177226_a(PROPERTY_DIR, EnumFacing.func_190914_a(pos, placer)));
        super.func_180633_a(worldIn, pos, state, placer, stack);
    }
    
    /**
     * Returns true unconditionally, which reports the click as consumed even when func_70093_af is
     * true and no GUI is opened.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!playerIn.func_70093_af())
            playerIn.openGui(NetworksManager.INSTANCE, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }
    
    /**
     * Client-only. tile is cast to TileEntityFluidValve, so other tile types would throw. The
     * wrapper is the same kind of ContainerVoid that getContainer returns.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(TileEntity tile) {
        return new GuiFluidValve(new ContainerVoid(tile),(TileEntityFluidValve)tile);
    }
    
    @Override
    public Container getContainer(TileEntity tile) {
        return new ContainerVoid(tile);
    }
}
