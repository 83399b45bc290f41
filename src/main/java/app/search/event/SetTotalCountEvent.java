/*
 * Immutable UI event that carries a total count. Events with the same count are equal and have the
 * same hash.
 */
package app.search.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetTotalCountEvent extends BaseUiEvent {
	public final int totalCount;

	/**
	 * No range check is made, so any int, including zero or a negative number, is stored.
	 */
	public SetTotalCountEvent(int totalCount) {
		super();

		this.totalCount = totalCount;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof SetTotalCountEvent)) {
			return false;
		}

		var totalCountEvent = (SetTotalCountEvent) o;
		return this.totalCount == totalCountEvent.totalCount;
	}

	public final int getTotalCount() {
		return this.totalCount;
	}

	@Override
	public int hashCode() {
		// The hash is the count itself, so an event with count 42 hashes to 42.
		return this.totalCount;
	}

	@Override
	@NotNull
	public String toString() {
		return "SetTotalCount(totalCount=" + this.totalCount + ")";
	}
}
