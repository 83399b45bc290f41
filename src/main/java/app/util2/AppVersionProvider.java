package app.util2;

/**
 * Holds one AppInfo instance, built with a null argument when the class loads.
 */
public abstract class AppVersionProvider {

    public static final AppInfo instance;

    static {
        instance = new AppInfo(null);
    }
}
