/*
 * Read-only tank view: capacity, amount held and fluid name.
 */
package dalrario.netman.util;

public interface IFluidTankInfo {
	int capacity();
	int amount();
	String fluidName();
}
