/*
 * Collects menu items and filter predicates, then builds a ComponentList. The build walks
 * components in insertion order. It drops separators at the start, collapses runs of separators,
 * drops any item a filter rejects, and finally removes a trailing separator. Example: [sep, A,
 * sep, sep, B, sep], with a filter rejecting B, gives [A, sep] before the tail check and [A] after
 * it.
 */
package ui.foundation;

import menu.model.ComponentList;
import menu.model.EmptyMenuItem;
import menu.model.MenuItemBase;

import androidx.collection.b0_2;
import androidx.collection.q0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ComponentListBuilder {
    /**
     * Both lists grow through the add methods and are only read by build, which leaves them
     * unchanged.
     */
    public final b0_2 components = new b0_2(0, 1, null);
    public final b0_2 filters = new b0_2(0, 1, null);

    public final void addComponent$foundation_release(@NotNull MenuItemBase component) {
        components.add(component);
    }

    public final void addFilter$foundation_release(@NotNull Function1<? super MenuItemBase, Boolean> condition) {
        filters.add(condition);
    }

    public final void separator() {
        components.add(EmptyMenuItem.INSTANCE);
    }

    @NotNull
    public final ComponentList build$foundation_release() {
        // Walks the first b entries of components' array a; previous is always the last item added
        // to result, never a rejected one.
        b0_2 result = new b0_2(0, 1, null);
        q0_2 source = components;
        Object[] items = source.a;
        int size = source.b;
        boolean first = true;
        MenuItemBase previous = null;
        for (int index = 0; index < size; index++) {
            MenuItemBase item = (MenuItemBase) items[index];
            // A leading separator is dropped
            if (!first || item != EmptyMenuItem.INSTANCE) {
                // Breaking out of this label skips the add but still reaches first = false, so a
                // rejected item ends the leading phase without becoming previous.
                accept: {
                    // Consecutive separators collapse into one
                    if (!ComponentSeparators.isSeparator(item) || !ComponentSeparators.isSeparator(previous)) {
                        if (!ComponentSeparators.isSeparator(item)) {
                            q0_2 conditions = filters;
                            Object[] predicates = conditions.a;
                            int count = conditions.b;
                            for (int i = 0; i < count; i++) {
                                // Separators skip the filters; any other item needs every
                                // predicate to return true, and the first false rejects it.
                                if (!(Boolean) ((Function1) predicates[i]).invoke(item)) {
                                    break accept;
                                }
                            }
                        }
                        result.add(item);
                        first = false;
                        previous = item;
                        continue;
                    }
                }
                first = false;
            }
        }
        // A trailing separator is dropped
        if (ComponentSeparators.isSeparator((MenuItemBase) (!result.isEmpty() ? result.a[result.b - 1] : null))) {
            // One removal is enough, since two adjacent separators never reach result.
            result.removeAt(result.b - 1);
        }
        return new ComponentList((List) result.asList());
    }
}
