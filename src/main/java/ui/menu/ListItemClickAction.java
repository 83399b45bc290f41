/*
 * Zero-argument click callback that, when invoked, reads the element at index from list and passes
 * a value derived from it to function.
 */
package ui.menu;

import kotlin.Unit;

import app.menu.SubMenu;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemClickAction implements Function0 {

    public final int type;
    public final Function1 function;
    public final List list;
    public final int index;

    public ListItemClickAction(List list, int index, int type, Function1 function) {
        this.type = type;
        this.function = function;
        this.list = list;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Type 0 passes the element's URL, so that element must be a SubMenu or the cast throws
        // ClassCastException; type 1 and every other value pass the element itself. An index
        // outside the list throws at invoke time, not at construction.
        switch (type) {
            case 0: {
                String url = ((SubMenu) list.get(index)).getUrl();
                function.invoke(url);
                return Unit.INSTANCE;
            }
            case 1: {
                Object item = list.get(index);
                function.invoke(item);
                return Unit.INSTANCE;
            }
            default: {
                Object item = list.get(index);
                function.invoke(item);
                return Unit.INSTANCE;
            }
        }
    }
}
