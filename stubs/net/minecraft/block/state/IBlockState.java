// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;

public interface IBlockState {
    Block func_177230_c();
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
    IBlockState func_185899_b(IBlockAccess access, BlockPos pos);
    int func_185911_a(IBlockAccess access, BlockPos pos, EnumFacing side);
    int func_185893_b(IBlockAccess access, BlockPos pos, EnumFacing side);
    void func_189546_a(World world, BlockPos pos, Block blockIn, BlockPos fromPos);
}
