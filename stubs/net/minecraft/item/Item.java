// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;

public class Item {
    private ResourceLocation registryName;

    public Item setRegistryName(String domain, String name) { return setRegistryName(new ResourceLocation(domain, name)); }
    /**
     * Replaces any earlier name; Forge throws if one is already set.
     */
    public Item setRegistryName(ResourceLocation name) { registryName = name; return this; }
    public ResourceLocation getRegistryName() { return registryName; }
    public Item func_77655_b(String name) { return this; }
    public Item func_77637_a(CreativeTabs tab) { return this; }
}
