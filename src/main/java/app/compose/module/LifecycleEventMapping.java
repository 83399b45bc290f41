/*
 * Lookup table from Lifecycle.Event ordinal to a small case number, built once when the class
 * loads; every event other than ON_RESUME and ON_PAUSE keeps the default 0.
 */
package app.compose.module;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    // switch table over lifecycle events: ON_RESUME -> 1, ON_PAUSE -> 2
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        // Each assignment is wrapped so a NoSuchFieldError for a missing enum constant leaves that
        // slot at 0 instead of failing class initialization.
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
    }
}
