// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.*;
import net.minecraft.block.state.*;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class Block {
    protected static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    private ResourceLocation registryName;
    private String unlocalizedName;
    private IBlockState defaultState;

    /**
     * The material is ignored in this stub, while the game's Block keeps it.
     */
    public Block(Material material) {
        BlockStateContainer c = func_180661_e();
        func_180632_j(c.func_177621_b());
    }

    public Block setRegistryName(String domain, String name) { registryName = new ResourceLocation(domain, name); return this; }
    public ResourceLocation getRegistryName() { return registryName; }
    public Block func_149663_c(String name) { unlocalizedName = name; return this; }
    public String func_149739_a() { return "tile." + unlocalizedName; }
    /**
     * The tab is dropped here; the game's Block stores it.
     */
    public Block func_149647_a(CreativeTabs tab) { return this; }

    public IBlockState func_176223_P() { return defaultState; }
    protected void func_180632_j(IBlockState state) { defaultState = state; }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
    public IBlockState func_176203_a(int meta) { return func_176223_P(); }
    public int func_176201_c(IBlockState state) { return 0; }
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {}
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}
    public void func_176206_d(World world, BlockPos pos, IBlockState state) {}
    public void func_180652_a(World world, BlockPos pos, Explosion explosion) {}
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
            EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }
    /**
     * This stub allows placement only on air, whereas the game asks whether the block already at
     * pos is replaceable.
     */
    public boolean func_176196_c(World world, BlockPos pos) { return world.func_175623_d(pos); }

    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_149730_j(IBlockState state) { return true; }
    public boolean func_149686_d(IBlockState state) { return true; }
    public boolean func_176214_u(IBlockState state) { return true; }
    public EnumPushReaction func_149656_h(IBlockState state) { return EnumPushReaction.NORMAL; }
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185505_j; }
    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox,
            List<AxisAlignedBB> boxes, Entity entity, boolean isActualState) {
        func_185492_a(pos, entityBox, boxes, func_185496_a(state, world, pos));
    }
    protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes, AxisAlignedBB blockBox) {
        AxisAlignedBB box = blockBox.func_186670_a(pos);
        if (entityBox.func_72326_a(box)) boxes.add(box);
    }

    public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }
    public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }
}
