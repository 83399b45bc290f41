/*
 * Shared singleton sequence whose drop and take ignore the count and return the same EMPTY
 * instance, and whose iterator is one shared static iterator.
 */
package sequences;

import java.util.Iterator;

import kotlin.collections.I_2;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class EmptySequence implements Sequence, DropTakeSequence {
   public static final EmptySequence EMPTY = new EmptySequence();

   @Override
   @NotNull
   public Iterator iterator() {
      return I_2.a;
   }

   @Override
   @NotNull
   public EmptySequence drop(int n) {
      return EMPTY;
   }

   @Override
   @NotNull
   public EmptySequence take(int n) {
      return EMPTY;
   }
}
