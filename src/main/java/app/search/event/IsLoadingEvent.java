/*
 * Immutable UI event that reports whether loading is in progress. Two events with the same flag
 * are equal and share a hash.
 */
package app.search.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IsLoadingEvent extends BaseUiEvent {
	public final boolean loading;

	public IsLoadingEvent(boolean loading) {
		super();

		this.loading = loading;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		}

		// A null argument fails this test, so the method returns false for null.
		if (!(o instanceof IsLoadingEvent)) {
			return false;
		}

		IsLoadingEvent isLoadingEvent = (IsLoadingEvent) o;
		return this.loading == isLoadingEvent.loading;
	}

	@Override
	public int hashCode() {
		// Maps true to 1231 and false to 1237, matching Boolean.hashCode, so equal events hash
		// equally.
		return this.loading ? 1231 : 1237;
	}

	public final boolean isLoading() {
		return this.loading;
	}

	@Override
	@NotNull
	public String toString() {
		return "IsLoadingEvent(isLoading=" + this.loading + ")";
	}
}
