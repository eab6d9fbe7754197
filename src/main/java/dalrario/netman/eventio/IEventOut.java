/*
 * Callback that is handed a value; the valve screen's switch passes its Boolean through one.
 */
package dalrario.netman.eventio;

public interface IEventOut<T>
{
	void event(T output);
}
