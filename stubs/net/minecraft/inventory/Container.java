// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container {
    public abstract boolean func_75145_c(EntityPlayer player);
    public void func_75134_a(EntityPlayer player) {}
}
