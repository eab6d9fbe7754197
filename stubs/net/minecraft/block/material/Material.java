// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(), field_151573_f = new Material();
}
