package dalrario.netman.nww;

/**
 * What a machine measures or controls.
 */
public enum EMachineType {
	FLUID, ENERGY_RF
}
