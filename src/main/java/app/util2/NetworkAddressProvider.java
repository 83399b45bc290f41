/*
 * Holds a NetworkAddressUtil instance and a static labels array that starts as null.
 */
package app.util2;

public abstract class NetworkAddressProvider {

    public static String[] labels;

    public static final NetworkAddressUtil instance;

    static {
        instance = new NetworkAddressUtil(null);
    }
}
