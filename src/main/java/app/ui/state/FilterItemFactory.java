/*
 * Deferred builder that turns a FilterUiEvent into a follow-up object when invoked. With kind 0 it
 * reads the event as a FilterEntry and returns a MoveScrollEvent from its index and type; any
 * other kind reads it as a DetailUrlSource and returns a MoveItemDetailEffect from its detail URL.
 */
package app.ui.state;

import kotlin.jvm.functions.Function0;

import app.search.ui4.DetailUrlSource;
import app.search.ui4.FilterEntry;
import app.search.ui4.FilterUiEvent;
import app.search.ui4.MoveItemDetailEffect;
import app.search.ui4.MoveScrollEvent;

public final class FilterItemFactory implements Function0 {
    public final FilterUiEvent source;
    public final int kind;

    public FilterItemFactory(FilterUiEvent filterUiEvent, int kind) {
        this.kind = kind;
        source = filterUiEvent;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
        // Throws ClassCastException if an event given with kind 0 is not a FilterEntry; the
        // default branch fails the same way for a non-DetailUrlSource.
        FilterEntry entry = (FilterEntry) source;
        return new MoveScrollEvent(entry.getIndex(), entry.getType());
        default:
        DetailUrlSource detailUrl = (DetailUrlSource) source;
        return new MoveItemDetailEffect(detailUrl.getDetailUrl());
        }
    }
}
