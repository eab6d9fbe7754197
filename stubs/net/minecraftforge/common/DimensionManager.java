// Stand-in for Forge 1.12.2: only what the mod calls.
package net.minecraftforge.common;

import java.io.File;

public class DimensionManager {
    private static File saveRoot;

    public static File getCurrentSaveRootDirectory() { return saveRoot; }
    /** Host part: the world save folder. */
    public static void setCurrentSaveRootDirectory(File dir) { saveRoot = dir; }
}
