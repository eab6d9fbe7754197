/*
 * Callback that supplies a value on demand; the valve screen's indicator polls one.
 */
package dalrario.netman.eventio;

public interface IEventIn<T>
{
	T event();
}
