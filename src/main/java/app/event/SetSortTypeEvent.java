/*
 * Search-filter UI event carrying an optional SearchSortType. A null sort type is allowed and is
 * handled by both hashCode and equals.
 */
package app.event;

import com.example.domain.model.search.route.SearchSortType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetSortTypeEvent extends SearchFilterUiEvent {
    @Nullable
    public final SearchSortType sortType;

    public SetSortTypeEvent(@Nullable SearchSortType searchSortType) {
        super();
        this.sortType = searchSortType;
    }

    @Nullable
    public final SearchSortType getSortType() {
        return this.sortType;
    }

    @Override
    @NotNull
    public String toString() {
        return "SetSortType(sortType=" + this.sortType + ")";
    }

    @Override
    public int hashCode() {
        // A null sort type hashes to 0; otherwise the hash is the sort type's own hashCode.
        SearchSortType searchSortType = this.sortType;
        if (searchSortType == null) {
            return 0;
        }
        return searchSortType.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSortTypeEvent)) {
            return false;
        }
        SetSortTypeEvent setSortTypeEvent = (SetSortTypeEvent) obj;
        // Compares the sort types by reference, so two events match only when they hold the same
        // SearchSortType instance or both hold null.
        return this.sortType == setSortTypeEvent.sortType;
    }
}
