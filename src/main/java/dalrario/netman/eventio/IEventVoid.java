/*
 * Argument-free callback; the counters' zero buttons fire one to send a reset flag.
 */
package dalrario.netman.eventio;

public interface IEventVoid
{
	void event();
}
