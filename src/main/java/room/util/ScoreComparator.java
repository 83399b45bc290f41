/*
 * Sorts ComposeTrace objects ascending by their score field, nulls first.
 */
package room.util;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {

	@Override
	public final int compare(Object first, Object second) {
		return kotlin.comparisons.ComparisonsKt.compareValues(((ComposeTrace) first).score, ((ComposeTrace) second).score);
	}

}
