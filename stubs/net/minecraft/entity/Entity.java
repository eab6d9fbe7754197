// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z;
    private boolean sneaking;

    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
    public float func_70047_e() { return 1.62f; }
    /** Squared distance to the centre of the block at pos. */
    public double func_174831_c(BlockPos pos) {
        double x = pos.func_177958_n() + 0.5 - field_70165_t, y = pos.func_177956_o() + 0.5 - field_70163_u, z = pos.func_177952_p() + 0.5 - field_70161_v;
        return x * x + y * y + z * z;
    }
}
