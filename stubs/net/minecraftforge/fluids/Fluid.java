// Stand-in for Forge 1.12.2: only what the mod calls.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;

public class Fluid {
    private final String name;

    public Fluid(String name, ResourceLocation still, ResourceLocation flowing) { this.name = name; }

    public String getName() { return name; }
}
