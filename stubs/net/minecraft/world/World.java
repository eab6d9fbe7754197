// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
    public boolean field_72995_K;
    public WorldProvider field_73011_w = new WorldProvider(0);
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();

    @Override public IBlockState func_180495_p(BlockPos pos) {
        IBlockState s = states.get(pos);
        return s != null ? s : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    /**
     * Ignores flags and always notifies neighbours; Minecraft does so only when bit 1 is set and
     * sends the change to clients when bit 2 is set.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        if (old.equals(state)) return false;
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) states.remove(pos);
        else states.put(pos, state);
        if (block != old.func_177230_c()) {
            func_175713_t(pos);
            if (block instanceof ITileEntityProvider) {
                TileEntity te = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
                if (te != null) func_175690_a(pos, te);
            }
        }
        func_175685_c(pos, block, true);
        return true;
    }

    @Override public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        te.func_145834_a(this);
        te.func_174878_a(pos);
        TileEntity old = tiles.put(pos, te);
        if (old != null && old != te) old.func_145843_s();
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity old = tiles.remove(pos);
        if (old != null) old.func_145843_s();
    }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    /**
     * dropBlock is ignored, so nothing drops, unlike Minecraft.
     */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        if (func_175623_d(pos)) return false;
        func_175698_g(pos);
        return true;
    }

    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

    public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
        // Ignores updateObservers and visits neighbours in EnumFacing order, where Minecraft uses
        // west, east, down, up, north, south.
        for (EnumFacing f : EnumFacing.field_82609_l) func_190524_a(pos.func_177972_a(f), blockType, pos);
    }

    public void func_190524_a(BlockPos pos, Block blockIn, BlockPos fromPos) {
        func_180495_p(pos).func_189546_a(this, pos, blockIn, fromPos);
    }

    public int func_175651_c(BlockPos pos, EnumFacing facing) { return func_180495_p(pos).func_185893_b(this, pos, facing); }

    /** Host part: updates every tickable tile that is still valid. */
    public void tickTiles() {
        for (TileEntity te : new ArrayList<>(tiles.values()))
            if (te instanceof ITickable && !te.func_145837_r()) ((ITickable) te).func_73660_a();
    }
}
