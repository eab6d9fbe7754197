// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.*;

public abstract class EntityPlayer extends EntityLivingBase {
    public Container field_71069_bz = new Container() {
        @Override public boolean func_75145_c(EntityPlayer player) { return true; }
    };
    public Container field_71070_bA = field_71069_bz;

    /**
     * Unlike Forge, builds both the server container and the client screen at once on this player,
     * with no network step.
     */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Object container = handler.getServerGuiElement(id, this, world, x, y, z);
        if (container != null) field_71070_bA = (Container) container;
        Object screen = handler.getClientGuiElement(id, this, world, x, y, z);
        if (screen != null) Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
    }

    public void func_71053_j() {
        field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
    }
}
