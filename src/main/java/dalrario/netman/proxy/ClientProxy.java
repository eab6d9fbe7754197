package dalrario.netman.proxy;

/**
 * Client state of the terminal: the project being uploaded or downloaded.
 */
public class ClientProxy {
	public static TerminalProject project_temp;
}
