package dalrario.netman.util;

import dalrario.netman.core.NetworksManager;
import dalrario.netman.message.NetworkTileSync;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * Sends NetworkTileSync messages on the mod's channel. nbt is the data; nbt_inf says what the message
 * is: "o" for a screen that opens, "c" for the class of the tile that sends to a screen.
 */
public class NetworkUtils {
	public static void sendToServerPlayerAsOpenGUI(TileEntity tile, IGUITileSync gui) {
		NBTTagCompound inf = new NBTTagCompound();
		inf.func_74757_a("o", true);
		NetworksManager.network.sendToServer(new NetworkTileSync(posOf(tile), new NBTTagCompound(), inf));
	}

	public static void sendToServerTheData(TileEntity tile, IGUITileSync gui, NBTTagCompound nbt) {
		NetworksManager.network.sendToServer(new NetworkTileSync(posOf(tile), nbt, new NBTTagCompound()));
	}

	public static void sendToPlayerTheData(TileEntity tile, NBTTagCompound nbt, EntityPlayerMP player) {
		NBTTagCompound inf = new NBTTagCompound();
		inf.func_74778_a("c", tile.getClass().getName());
		NetworksManager.network.sendTo(new NetworkTileSync(posOf(tile), nbt, inf), player);
	}

	/**
	 * The tile's position with the dimension of its world.
	 */
	public static BlockPosDim posOf(TileEntity tile) {
		return new BlockPosDim(tile.func_174877_v(), tile.func_145831_w().field_73011_w.getDimension());
	}
}
