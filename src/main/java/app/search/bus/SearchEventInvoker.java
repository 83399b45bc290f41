/*
 * Zero-argument callback that sends one search-bus event, chosen by eventType, to the fragment's
 * view model. Types 0 and 3 send back-pressed, 1 and 4 send sort-click, and 2 sends a
 * MoveScrollEvent2 built with 0 and UiType.SEARCH. Any other value sends a refresh.
 */
package app.search.bus;

import kotlin.Unit;

import com.example.domain.model.search.route.UiType;

import kotlin.jvm.functions.Function0;

import app.search.event.MoveScrollEvent2;
import app.search.event.OnBackPressedEvent;
import app.search.event.OnClickSortEvent;
import app.search.event.RefreshEvent;

public final class SearchEventInvoker implements Function0 {
    /**
     * Fixed at construction; any value outside 0 to 4, such as 5 or -1, falls through to the
     * refresh case.
     */
    public final int eventType;
    public final CarSearchFragment fragment;

    public SearchEventInvoker(CarSearchFragment carSearchFragment, int i) {
        this.eventType = i;
        this.fragment = carSearchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model is looked up from the fragment on every invoke and is not cached in this
        // object.
        switch (this.eventType) {
            case 0:
                this.fragment.getSearchBusViewModel().setEvent(OnBackPressedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.getSearchBusViewModel().setEvent(OnClickSortEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.fragment.getSearchBusViewModel().setEvent(new MoveScrollEvent2(0, UiType.SEARCH));
                return Unit.INSTANCE;
            case 3:
                this.fragment.getSearchBusViewModel().setEvent(OnBackPressedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.fragment.getSearchBusViewModel().setEvent(OnClickSortEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getSearchBusViewModel().setEvent(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
