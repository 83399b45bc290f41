/*
 * Immutable UI event that carries whether the scroll-to-top control is visible. It compares by
 * that flag alone, so equal flags give equal events and equal hashes.
 */
package app.search.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScrollTopIsVisibleEvent extends BaseUiEvent {
	public final boolean visible;

	public ScrollTopIsVisibleEvent(boolean visible) {
		super();

		this.visible = visible;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		}

		// Also returns false for null, because instanceof never matches null.
		if (!(o instanceof ScrollTopIsVisibleEvent)) {
			return false;
		}

		ScrollTopIsVisibleEvent scrollTopIsVisibleEvent = (ScrollTopIsVisibleEvent) o;
		return this.visible == scrollTopIsVisibleEvent.visible;
	}

	@Override
	public int hashCode() {
		// Uses the same two constants as Boolean.hashCode, keeping it in line with equals.
		return this.visible ? 1231 : 1237;
	}

	public final boolean isVisible() {
		return this.visible;
	}

	@Override
	@NotNull
	public String toString() {
		return "ScrollTopIsVisibleEvent(isVisible=" + this.visible + ")";
	}
}
