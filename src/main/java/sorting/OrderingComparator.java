/*
 * Abstract type joining ComparatorBase with Comparator, adding no members.
 */
package sorting;

import java.util.Comparator;

public abstract class OrderingComparator extends ComparatorBase implements Comparator {

}
