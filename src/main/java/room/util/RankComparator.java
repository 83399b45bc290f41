/*
 * Sorts DeleteResultCollector objects ascending by their rank field, nulls first.
 */
package room.util;

import java.util.Comparator;

public final class RankComparator implements Comparator {

	@Override
	public final int compare(Object first, Object second) {
		return kotlin.comparisons.ComparisonsKt.compareValues(((DeleteResultCollector) first).rank, ((DeleteResultCollector) second).rank);
	}

}
