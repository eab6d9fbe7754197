// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.block.state;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;

/**
 * Unlike Minecraft, which builds every combination of property values once and hands out those
 * shared objects, this stub makes a new State on each func_177226_a call, so two equal states
 * match by equals but not by ==.
 */
public class BlockStateContainer {
    private final IBlockState base;

    public BlockStateContainer(Block block, IProperty<?>... props) {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (IProperty<?> p : props) values.put(p, p.func_177700_c().iterator().next());
        base = new State(block, values);
    }

    public IBlockState func_177621_b() { return base; }

    /** Immutable: a block and a value per property. */
    private static final class State implements IBlockState {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;

        State(Block block, Map<IProperty<?>, Comparable<?>> values) {
            this.block = block; this.values = values;
        }

        private void check(IProperty<?> p) {
            if (!values.containsKey(p)) throw new IllegalArgumentException("no property " + p);
        }

        @Override public Block func_177230_c() { return block; }

        @Override public <T extends Comparable<T>> T func_177229_b(IProperty<T> p) {
            check(p);
            return p.func_177699_b().cast(values.get(p));
        }

        @Override public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> p, V value) {
            check(p);
            if (!p.func_177700_c().contains(value)) throw new IllegalArgumentException(value + " is not a value of " + p);
            Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(values);
            m.put(p, value);
            return new State(block, m);
        }

        @Override public IBlockState func_185899_b(IBlockAccess access, BlockPos pos) { return block.func_176221_a(this, access, pos); }
        @Override public int func_185911_a(IBlockAccess access, BlockPos pos, EnumFacing side) { return block.func_176211_b(this, access, pos, side); }
        @Override public int func_185893_b(IBlockAccess access, BlockPos pos, EnumFacing side) { return block.func_180656_a(this, access, pos, side); }
        @Override public void func_189546_a(World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
            block.func_189540_a(this, world, pos, blockIn, fromPos);
        }

        @Override public boolean equals(Object o) {
            return o instanceof State && block == ((State) o).block && values.equals(((State) o).values);
        }
        @Override public int hashCode() { return 31 * block.hashCode() + values.hashCode(); }
    }
}
