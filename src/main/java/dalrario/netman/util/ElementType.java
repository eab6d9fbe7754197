/*
 * Three element kinds: energy, fluid and gas.
 */
package dalrario.netman.util;

public enum ElementType {
	ENERGY,FLUID,GAS
}
