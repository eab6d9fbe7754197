// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.block.properties;

import java.util.Arrays;

import net.minecraft.util.EnumFacing;

/**
 * Equality comes from the stub PropertyHelper's name and value class; Minecraft's PropertyEnum
 * equality also compares the allowed values.
 */
public class PropertyDirection extends PropertyHelper<EnumFacing> {
    protected PropertyDirection(String name) { super(name, EnumFacing.class, Arrays.asList(EnumFacing.field_82609_l)); }

    public static PropertyDirection func_177714_a(String name) { return new PropertyDirection(name); }
}
