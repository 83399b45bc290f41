/*
 * Runs one of three small database actions chosen by kind. Case 0 raises the auto-closer's use
 * count and keeps the database open, and case 1 lowers that count so a close can be scheduled.
 * Both do nothing when openHelper is null. Any other kind returns a Boolean about the database's
 * open state.
 */
package app.room.invalidation;

import androidx.room.support.AutoCloser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvalidationTask implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final SharedDatabase database;
    
    public InvalidationTask(final SharedDatabase database, final int kind) {
        this.kind = kind;
        this.database = database;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                final SharedDatabase shared = this.database;
                // True when the database is not in compatibility mode, and otherwise only when it
                // is open; compatibility mode with a closed database gives false.
                return !shared.roomDatabase.inCompatibilityMode$room_runtime_release() || shared.roomDatabase.isOpenInternal();
            }
            case 1: {
                final AutoCloser openHelper = this.database.openHelper;
                if (openHelper != null) {
                    openHelper.decrementCountAndScheduleClose();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final AutoCloser openHelper2 = this.database.openHelper;
                if (openHelper2 != null) {
                    openHelper2.incrementCountAndEnsureDbIsOpen();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
