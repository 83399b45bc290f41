/*
 * Holds one InvalidationTrackerCompanion, created with a null argument when the class loads.
 */
package app.room.invalidation;

public abstract class InvalidationConstants
{
    public static final InvalidationTrackerCompanion companion;

    static {
        companion = new InvalidationTrackerCompanion(null);
    }
}
