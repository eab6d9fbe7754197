/*
 * Three outcomes: successful, declined or error.
 */
package dalrario.netman.util;

public enum Result {
	SUCCESSFUL,DECLINE,ERROR
}
