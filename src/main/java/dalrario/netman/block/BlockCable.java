/*
 * Defines a cable block whose six connection flags are not stored but worked out from its
 * neighbours. A side is set whenever the block next to it is an IBlockNetwork. func_176221_a fills
 * those flags, and both the collision code and the bounding box read them to extend a central
 * 6..10 core out to each connected face. After the superclass handling in each of three world
 * callbacks, the cable calls MachineUtil.UpdateController with its own position.
 */
package dalrario.netman.block;

import java.util.List;

import dalrario.netman.nww.IBlockNetwork;
import dalrario.netman.nww.MachineUtil;
import dalrario.netman.util.Tools;

import net.minecraft.block.Block;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCable extends BBase implements IBlockNetwork {

    /**
     * One flag per face. True means the neighbour on that side is an IBlockNetwork, so an arm box
     * is added toward it. Values are assigned only in func_176221_a.
     */
    public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
    public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
    public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
    public static final PropertyBool WEST = PropertyBool.func_177716_a("west");
    public static final PropertyBool UP = PropertyBool.func_177716_a("up");
    public static final PropertyBool DOWN = PropertyBool.func_177716_a("down");

    /**
     * The core spans 6 to 10 on every axis and is always collided, whether or not anything is
     * connected. Each arm box below runs from the core to one face with the other two axes held at
     * 6..10. For example, NORTH_AABB covers z 0..6 and EAST_AABB covers x 10..16.
     */
    public static final AxisAlignedBB CORE_AABB = Tools.getBounds(6, 6, 6, 10, 10, 10);
    private static final AxisAlignedBB NORTH_AABB = Tools.getBounds(6, 6, 0, 10, 10, 6);
    private static final AxisAlignedBB EAST_AABB = Tools.getBounds(10, 6, 6, 16, 10, 10);
    private static final AxisAlignedBB SOUTH_AABB = Tools.getBounds(6, 6, 10, 10, 10, 16);
    private static final AxisAlignedBB WEST_AABB = Tools.getBounds(0, 6, 6, 6, 10, 10);
    private static final AxisAlignedBB UP_AABB = Tools.getBounds(6, 10, 6, 10, 16, 10);
    private static final AxisAlignedBB DOWN_AABB = Tools.getBounds(6, 0, 6, 10, 6, 10);

    public BlockCable() {
        super(Material.field_151573_f, "cable");
    }

    @Override
    public Block getBlock() {
        return this;
    }

    @Override
    public boolean func_149662_c(IBlockState s) {
        return false;
    }

    @Override
    public boolean func_149730_j(IBlockState s) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState s) {
        return false;
    }

    @Override
    public EnumPushReaction func_149656_h(IBlockState state) {
        return EnumPushReaction.BLOCK;
    }

    @Override
    public boolean func_176214_u(IBlockState state) {
        return false;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return super.func_180664_k();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, NORTH, EAST, WEST, SOUTH, UP, DOWN);
    }

    /**
     * Every state maps to 0, so the six flags are never kept in the stored number. A state read
     * back has to pass through func_176221_a to regain them.
     */
    @Override
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    /**
     * Looks only at the block one step toward facing. Because BlockCable itself implements
     * IBlockNetwork, two adjacent cables always link. A side facing air or any other block stays
     * false.
     */
    public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos,
            EnumFacing facing) {
        Block connector = world.func_180495_p(pos.func_177972_a(facing))
                .func_177230_c();
        if (connector instanceof IBlockNetwork) {
            return true;
        }
        return false;
    }

    /**
     * Rebuilds all six flags from the neighbours on every call and discards whatever values the
     * incoming state carried.
     */
    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn,
            BlockPos pos) {
        return state
                .func_177226_a(NORTH,
                        this.canBeConnectedTo(worldIn, pos, EnumFacing.NORTH))
                .func_177226_a(EAST,
                        this.canBeConnectedTo(worldIn, pos, EnumFacing.EAST))
                .func_177226_a(SOUTH,
                        this.canBeConnectedTo(worldIn, pos, EnumFacing.SOUTH))
                .func_177226_a(WEST,
                        this.canBeConnectedTo(worldIn, pos, EnumFacing.WEST))
                .func_177226_a(UP,
                        this.canBeConnectedTo(worldIn, pos, EnumFacing.UP))
                .func_177226_a(DOWN,
                        this.canBeConnectedTo(worldIn, pos, EnumFacing.DOWN));
    }

    /**
     * When isActualState is false, the state is first replaced by the result of func_185899_b, so
     * the flags read below match the neighbours. The core is added unconditionally, then one arm
     * box for each set flag.
     */
    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos,
            AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes,
            Entity entityIn, boolean isActualState) {
        if (!isActualState)
            state = state.func_185899_b(worldIn, pos);

        func_185492_a(pos, entityBox, collidingBoxes, CORE_AABB);

        if (state.func_177229_b(WEST))
            func_185492_a(pos, entityBox, collidingBoxes, WEST_AABB);

        if (state.func_177229_b(DOWN))
            func_185492_a(pos, entityBox, collidingBoxes, DOWN_AABB);

        if (state.func_177229_b(NORTH))
            func_185492_a(pos, entityBox, collidingBoxes, NORTH_AABB);

        if (state.func_177229_b(EAST))
            func_185492_a(pos, entityBox, collidingBoxes, EAST_AABB);

        if (state.func_177229_b(UP))
            func_185492_a(pos, entityBox, collidingBoxes, UP_AABB);

        if (state.func_177229_b(SOUTH))
            func_185492_a(pos, entityBox, collidingBoxes, SOUTH_AABB);
    }

    /**
     * Returns one box enclosing the core and every connected arm. Each bound is 0.375 or 0.625
     * (6/16 and 10/16, the core's limits) and stretches to 0.0 or 1.0 when that side connects.
     * Example: with only WEST and UP set, the box runs from 0.0, 0.375, 0.375 to 0.625, 1.0,
     * 0.625.
     */
    @Override
    public AxisAlignedBB func_185496_a(IBlockState blockState,
            IBlockAccess source, BlockPos pos) {
        blockState = this.func_176221_a(blockState, source, pos);
        return new AxisAlignedBB(
                blockState.func_177229_b(WEST) ? 0.0 : 0.375,
                blockState.func_177229_b(DOWN) ? 0.0 : 0.375,
                blockState.func_177229_b(NORTH) ? 0.0 : 0.375,
                blockState.func_177229_b(EAST) ? 1.0 : 0.625,
                blockState.func_177229_b(UP) ? 1.0 : 0.625,
                blockState.func_177229_b(SOUTH) ? 1.0 : 0.625);
    }

    /**
     * Cables answer false here, whereas the controller and the fluid blocks return true.
     */
    @Override
    public boolean IsMachine() {
        return false;
    }

    /**
     * This callback and the two below let the superclass run first and then call
     * MachineUtil.UpdateController at the cable's position.
     */
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state,
            EntityLivingBase placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        MachineUtil.UpdateController(worldIn, pos);
    }

    @Override
    public void func_176206_d(World worldIn, BlockPos pos, IBlockState state) {
        super.func_176206_d(worldIn, pos, state);
        MachineUtil.UpdateController(worldIn, pos);
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos,
            Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);
        MachineUtil.UpdateController(worldIn, pos);
    }
}
