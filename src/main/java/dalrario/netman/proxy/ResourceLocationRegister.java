/*
 * Holds the two screen texture locations under the mod's namespace, for example
 * netman:textures/gui/fluid_guis.png, which GuiFluidStorageInfo binds.
 */
package dalrario.netman.proxy;

import dalrario.netman.core.NetworksManager;

import net.minecraft.util.ResourceLocation;

/**
 * Textures of the screens.
 */
public class ResourceLocationRegister {
	public static final ResourceLocation texture_fluid_guis = new ResourceLocation(NetworksManager.MODID, "textures/gui/fluid_guis.png");
	public static final ResourceLocation texture_rf_guis = new ResourceLocation(NetworksManager.MODID, "textures/gui/rf_guis.png");
}
