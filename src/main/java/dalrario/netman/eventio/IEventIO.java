/*
 * Callback that takes a value of type O and returns a value of type I.
 */
package dalrario.netman.eventio;

public interface IEventIO<I,O> 
{
	I event(O input);
}
