/*
 * Immutable UI event that carries one finish flag and compares by value, so two events with the
 * same flag are equal and hash alike.
 */
package app.search.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClearSearchFilterEvent extends BaseUiEvent {
	public final boolean finish;

	public ClearSearchFilterEvent(boolean finish) {
		super();

		this.finish = finish;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		}

		// The instanceof test also rejects null, so equals(null) is false.
		if (!(o instanceof ClearSearchFilterEvent)) {
			return false;
		}

		ClearSearchFilterEvent clearSearchFilterEvent = (ClearSearchFilterEvent) o;
		return this.finish == clearSearchFilterEvent.finish;
	}

	@Override
	public int hashCode() {
		// These are the constants Boolean.hashCode uses for true and false, which keeps the hash
		// consistent with equals.
		return this.finish ? 1231 : 1237;
	}

	public final boolean isFinish() {
		return this.finish;
	}

	@Override
	@NotNull
	public String toString() {
		return "ClearSearchFilterEvent(isFinish=" + this.finish + ")";
	}
}
