/*
 * Holds one shared DispatcherModule, built with a null argument when the class loads.
 */
package app.navigation.runtime;

public abstract class Constants {

    public static final DispatcherModule DEFAULT = new DispatcherModule(null);
}
