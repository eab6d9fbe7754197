/*
 * Contract supplying an Item through one argument-free getter.
 */
package dalrario.netman.util;

import net.minecraft.item.Item;

public interface IItemRegister {
	Item getItem();
}
