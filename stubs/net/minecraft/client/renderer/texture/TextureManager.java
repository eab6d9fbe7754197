// Stand-in for Minecraft 1.12.2: only what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /**
     * Throws on an absent file; Minecraft binds a placeholder instead.
     */
    public void func_110577_a(ResourceLocation loc) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) cl = TextureManager.class.getClassLoader();
        String file = "assets/" + loc.func_110624_b() + "/" + loc.func_110623_a();
        if (cl.getResource(file) == null) throw new IllegalStateException("texture not on the classpath: " + file);
    }
}
