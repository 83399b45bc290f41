/*
 * Immutable UI event that carries a possibly null sort type. Equality and hashing depend only on
 * that sort type.
 */
package app.search.event;

import com.example.domain.model.search.route.SearchSortType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetSortTypeEvent extends BaseUiEvent {
	public final SearchSortType sortType;

	/**
	 * Null is accepted and stored as given.
	 */
	public SetSortTypeEvent(@Nullable final SearchSortType sortType) {
		super();

		this.sortType = sortType;
	}

	@Override
	public boolean equals(@Nullable final Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof SetSortTypeEvent)) {
			return false;
		}

		final var setSortType = (SetSortTypeEvent) o;
		// Compares the two references directly, so two events that both hold null are equal.
		return this.sortType == setSortType.sortType;
	}

	@Nullable
	public final SearchSortType getSortType() {
		return this.sortType;
	}

	@Override
	public int hashCode() {
		// A null sort type hashes to 0, which matches equals treating two null sort types as
		// equal.
		return (this.sortType == null) ? 0 : this.sortType.hashCode();
	}

	@Override
	@NotNull
	public String toString() {
		return "SetSortType(sortType=" + this.sortType + ")";
	}
}
