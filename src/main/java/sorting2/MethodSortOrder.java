/*
 * Enum that pairs each method ordering with the MethodSorter comparator for it, which callers read
 * through getComparator.
 */
package sorting2;

import sorting.MethodSorter;

import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Sort orders for methods; JVM order has no comparator.
 */
public enum MethodSortOrder {
  NAME_ASCENDING(MethodSorter.NAME_ASCENDING),
  JVM(null),
  DEFAULT(MethodSorter.DEFAULT);

  private final Comparator<Method> comparator;

  MethodSortOrder(Comparator<Method> comparator) {
    this.comparator = comparator;
  }

  /**
   * Callers must check for null before sorting with the returned comparator.
   */
  public Comparator<Method> getComparator() {
    return comparator;
  }
}
