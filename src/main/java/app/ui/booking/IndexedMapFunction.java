/*
 * Function mapping an index to the list element at that index, then through the wrapped mapper.
 */
package app.ui.booking;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedMapFunction implements Function1 {
	public final Function1 mapper;
	public final List items;

	public IndexedMapFunction(Function1 function1, List list) {
		this.mapper = function1;
		this.items = list;
	}

	@Override
	public Object invoke(Object obj) {
		// The boxed Number is narrowed with intValue, so a Long such as 3L selects element 3.
		return invoke(((Number) obj).intValue());
	}

	public final Object invoke(int index) {
		// An index outside 0 to size-1 makes List.get throw IndexOutOfBoundsException before the
		// mapper runs.
		Object p01 = this.items.get(index);
		return this.mapper.invoke(p01);
	}
}
