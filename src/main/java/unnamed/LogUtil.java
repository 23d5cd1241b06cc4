package unnamed;

/**
 * The name the document pages use for Logger.
 */
public class LogUtil extends Logger {
}
