/*
 * Holds one ValidationUtil2 instance, built with a null argument when the class loads.
 */
package app.util2;

public abstract class ValidationUtil {

    public static final ValidationUtil2 instance;

    static {
        instance = new ValidationUtil2(null);
    }
}
