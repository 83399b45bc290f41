/*
 * Wraps a two-argument generator function as a sequence; each iterator() call passes that function
 * to SequenceBuilders.iterator and returns what it builds.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class GeneratorSequence implements Sequence {
   public final Function2 generatorFunction;

   public GeneratorSequence(Function2 generatorFunction) {
      this.generatorFunction = generatorFunction;
   }

   @Override
   public Iterator iterator() {
      return SequenceBuilders.iterator(this.generatorFunction);
   }
}
