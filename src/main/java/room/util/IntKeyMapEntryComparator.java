/*
 * Sorts map entries ascending by Integer key; a null key sorts before any number.
 */
package room.util;

import java.util.Comparator;
import java.util.Map;

public final class IntKeyMapEntryComparator implements Comparator {

	@Override
	public final int compare(Object first, Object second) {
		return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
	}

}
