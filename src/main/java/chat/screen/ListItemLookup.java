/*
 * Function1 that reads the item at the given index from the captured list and returns null.
 */
package chat.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemLookup implements Function1 {
   public final List items;

   public ListItemLookup(List list) {
      this.items = list;
   }

   @Override
   public Object invoke(Object index) {
      return this.invoke(((Number)index).intValue());
   }

   public final Object invoke(int index) {
      // Only an index from 0 to size minus one passes; any other index makes List.get throw
      // IndexOutOfBoundsException.
      this.items.get(index);
      return null;
   }
}
