/*
 * Builds a table from each DatabaseCallbackEvent ordinal to a fixed case number, 1 through 5 in
 * declaration order, so switches can branch on stable ints.
 */
package app.db;

public abstract class DatabaseCallbackEventSwitchMap {
    public static final int[] $SwitchMap$app$db$DatabaseCallbackEvent;

    static {
        int[] iArr = new int[DatabaseCallbackEvent.values().length];
        // Each slot is guarded on its own. If a constant is missing at run time, NoSuchFieldError
        // is swallowed and that slot stays 0.
        try {
            iArr[DatabaseCallbackEvent.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DatabaseCallbackEvent.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DatabaseCallbackEvent.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DatabaseCallbackEvent.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DatabaseCallbackEvent.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$db$DatabaseCallbackEvent = iArr;
    }
}
