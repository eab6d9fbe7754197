package dalrario.netman.proxy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A terminal project as the terminal-project messages carry it: its info tag and one tag per page.
 */
public class TerminalProject {
	public NBTTagCompound info = new NBTTagCompound();
	public List<NBTTagCompound> pages = new ArrayList<NBTTagCompound>();
	/** True once a download has received its last page. */
	public boolean loaded = false;

	public NBTTagCompound getPacketMap(int page) {
		return pages.get(page).func_74737_b();
	}

	public void setPacketInfo(NBTTagCompound nbt) {
		info = nbt;
	}

	public void setPacketPage(int page, NBTTagCompound nbt) {
		// The page id travels in the tag; the list index keeps it.
		nbt.func_82580_o("p");
		while (pages.size() <= page)
			pages.add(new NBTTagCompound());
		pages.set(page, nbt);
	}

	public void endLoadPackets() {
		loaded = true;
	}
}
