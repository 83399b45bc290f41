/*
 * Search-filter UI event carrying a total result count as a plain int. Equality and hashing depend
 * only on that count: SetTotalCountEvent(42) equals another SetTotalCountEvent(42).
 */
package app.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetTotalCountEvent extends SearchFilterUiEvent {
    /**
     * Any int is accepted here, including zero and negatives; nothing bounds it.
     */
    public final int totalCount;

    public SetTotalCountEvent(int totalCount) {
        super();
        this.totalCount = totalCount;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    @Override
    @NotNull
    public String toString() {
        return "SetTotalCount(totalCount=" + this.totalCount + ")";
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.totalCount);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetTotalCountEvent)) {
            return false;
        }
        SetTotalCountEvent setTotalCountEvent = (SetTotalCountEvent) obj;
        return this.totalCount == setTotalCountEvent.totalCount;
    }
}
