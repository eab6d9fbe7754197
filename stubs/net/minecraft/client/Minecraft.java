// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayerMP field_71439_g;
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    public TextureManager field_71446_o = new TextureManager();
    public int field_71443_c = 854, field_71440_d = 480;

    public static Minecraft func_71410_x() { return INSTANCE; }

    public void func_147108_a(GuiScreen screen) {
        GuiScreen old = field_71462_r;
        if (old != null) old.func_146281_b();
        if (screen == null && old != null && field_71439_g != null) field_71439_g.func_71053_j();
        field_71462_r = screen;
        // The screen gets the raw display size, whereas Minecraft passes the GUI-scaled size.
        if (screen != null) screen.func_146280_a(this, field_71443_c, field_71440_d);
    }

    /** Host part: network messages, then tiles, then the open screen. */
    public void tick() {
        SimpleNetworkWrapper.deliverAll();
        if (field_71439_g != null) field_71439_g.field_70170_p.tickTiles();
        if (field_71462_r != null) field_71462_r.func_73876_c();
    }
}
