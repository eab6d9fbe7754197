/*
 * Holds the mod's item instances as static constants, each created once when the class loads.
 */
package dalrario.netman.item;

import net.minecraft.item.Item;

public class NMItems {

    public static final Item resources = new ItemResource();
}
