/*
 * Contract returning a String array named as mod dependencies.
 */
package dalrario.netman.util;

public interface IModsDependency {
	String[] modsDependency();
}
