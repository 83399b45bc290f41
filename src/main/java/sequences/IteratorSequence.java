/*
 * Presents one given iterator as a sequence, returning the same iterator object on every
 * iterator() call.
 */
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence {
   public final Iterator iterator;

   public IteratorSequence(Iterator iterator) {
      this.iterator = iterator;
   }

   @Override
   public Iterator iterator() {
      return this.iterator;
   }
}
