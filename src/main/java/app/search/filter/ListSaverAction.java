/*
 * Adapts a two-argument function by variant: variants 0 and 1 cast both arguments to Integer, pass
 * them on and return Unit, and any other variant runs the function as a save step and checks the
 * list it returns.
 */
package app.search.filter;

import kotlin.Unit;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListSaverAction implements Function2 {
    public final int variant;
    public final Function2 function;

    public ListSaverAction(int i, Function2 function2) {
        this.variant = i;
        this.function = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Integer from = (Integer) obj;
                Integer to = (Integer) obj2;
                this.function.invoke(from, to);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer from = (Integer) obj;
                Integer to = (Integer) obj2;
                this.function.invoke(from, to);
                return Unit.INSTANCE;
            }
            default:
                SaverScope scope = (SaverScope) obj;
                List savedList = (List) this.function.invoke(scope, obj2);
                Collection collection = (Collection) savedList;
                int i = 0;
                int size = collection.size();
                while (i < size) {
                    Object item = savedList.get(i);
                    // An item passes if it is null or scope.canBeSaved accepts it; the first
                    // failing item ends the loop with an IllegalArgumentException naming its
                    // index, so a partly savable list yields no result.
                    if (!(!(item == null ? true : scope.canBeSaved(item)))) {
                        i++;
                    } else {
                        throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                    }
                }
                // An empty result becomes null; otherwise the items are copied into a new
                // ArrayList.
                return !collection.isEmpty() ? new ArrayList(savedList) : null;
        }
    }
}
