package unnamed;

/**
 * The name the pay pages use for Logger.
 */
public class AppLogger extends Logger {
}
