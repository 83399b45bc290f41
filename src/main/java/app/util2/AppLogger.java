package app.util2;

/**
 * Exposes the DebugLogger singleton through a static instance field.
 */
public abstract class AppLogger {

    public static final DebugLogger instance;

    static {
        instance = DebugLogger.INSTANCE;
    }
}
