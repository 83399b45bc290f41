/*
 * Orders FilterResInfo objects by name through Kotlin's compareValues, which puts a null name
 * before any non-null one. For example, "Bravo" sorts after "Alpha", and null precedes both.
 */
package app.search.truck2;

import com.example.domain.model.searchfilter.FilterResInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FilterResInfoNameComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      FilterResInfo firstInfo = (FilterResInfo)first;
      FilterResInfo secondInfo = (FilterResInfo)second;
      String firstName = firstInfo.getName();
      String secondName = secondInfo.getName();
      return ComparisonsKt.compareValues((Comparable)firstName, (Comparable)secondName);
   }
}
