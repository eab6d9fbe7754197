/*
 * Marker interface with no methods.
 */
package dalrario.netman.util;

public interface ILoadRenderModel {

}
