// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.*;

public enum EnumFacing {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public static final EnumFacing[] field_82609_l = values();
    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final Vec3i vec;

    EnumFacing(int x, int y, int z) { vec = new Vec3i(x, y, z); }

    public EnumFacing func_176734_d() { return field_82609_l[ordinal() ^ 1]; }
    public Vec3i func_176730_m() { return vec; }
    public int func_176745_a() { return ordinal(); }
    public static EnumFacing func_82600_a(int i) { return field_82609_l[Math.abs(i % 6)]; }
    public static EnumFacing func_176731_b(int i) { return HORIZONTALS[Math.abs(i % 4)]; }

    public static EnumFacing func_190914_a(BlockPos pos, EntityLivingBase placer) {
        if (Math.abs(placer.field_70165_t - (pos.func_177958_n() + 0.5)) < 2
                && Math.abs(placer.field_70161_v - (pos.func_177952_p() + 0.5)) < 2) {
            // func_70047_e is fixed at 1.62 in this stub's Entity, even when sneaking; a sneaking
            // Minecraft player's eyes sit lower.
            double eye = placer.field_70163_u + placer.func_70047_e();
            if (eye - pos.func_177956_o() > 2) return UP;
            if (pos.func_177956_o() - eye > 0) return DOWN;
        }
        return func_176731_b((int) Math.floor(placer.field_70177_z * 4 / 360 + 0.5) & 3).func_176734_d();
    }
}
