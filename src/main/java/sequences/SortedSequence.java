/*
 * Nothing is read from the source until iterator() is called; each call collects the whole source
 * into a list through SequenceConversions.toMutableList, passes it with the comparator to
 * C_2.sortWith and returns that list's iterator, so the source is read in full on every call.
 */
package sequences;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.C_2;
import kotlin.sequences.Sequence;

public final class SortedSequence implements Sequence {
   public final Comparator comparator;
   public final Sequence source;

   public SortedSequence(Sequence source, Comparator comparator) {
      this.source = source;
      this.comparator = comparator;
   }

   @Override
   public Iterator iterator() {
      List list = SequenceConversions.toMutableList(this.source);
      C_2.sortWith(list, this.comparator);
      return list.iterator();
   }
}
