/*
 * Holds one shared AlertDialogSetter, created when the class initializes.
 */
package app.util2;

public abstract class AlertDialogHolder {

    public static final AlertDialogSetter instance;

    static {
        instance = new AlertDialogSetter(null);
    }
}
