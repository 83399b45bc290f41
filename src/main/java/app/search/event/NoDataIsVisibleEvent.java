/*
 * Immutable UI event that tells whether the no-data state is visible. Equality and hashing depend
 * only on that flag.
 */
package app.search.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoDataIsVisibleEvent extends BaseUiEvent{
	public final boolean visible;

	public NoDataIsVisibleEvent(boolean visible) {
		super();

		this.visible = visible;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		}

		// Null and other event types fall through here and compare unequal.
		if (!(o instanceof NoDataIsVisibleEvent)) {
			return false;
		}

		NoDataIsVisibleEvent noDataEvent = (NoDataIsVisibleEvent) o;
		return this.visible == noDataEvent.visible;
	}

	@Override
	public int hashCode() {
		// Follows Boolean.hashCode: 1231 for true and 1237 for false, so two equal events give the
		// same hash.
		return this.visible ? 1231 : 1237;
	}

	public final boolean isVisible() {
		return this.visible;
	}

	@Override
	@NotNull
	public String toString() {
		return "NoDataIsVisibleEvent(isVisible=" + this.visible + ")";
	}
}
