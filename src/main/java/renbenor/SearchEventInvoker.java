package renbenor;

import com.example.domain.model.search.route.UiType;

import kotlin.jvm.functions.Function0;

import app.search.ui4.FilterEntry;
import app.search.ui4.InitAction;
import app.search.ui4.SearchRequestAction;
import app.search.ui4.SetSearchStatusAction;

import kotlin.Unit;

/**
 * Turns an integer action code into one search event on the fragment's RenbeNorViewModel. The view
 * model is fetched when invoke runs, not when the object is built, so the fragment must be able to
 * return it at that point.
 */
public final class SearchEventInvoker implements Function0 {
    public final int action;
    public final RenbeNorFragment fragment;

    public SearchEventInvoker(RenbeNorFragment renbeNorFragment, int action) {
        this.action = action;
        this.fragment = renbeNorFragment;
    }

    @Override
    public final Object invoke() {
        // Codes 0 and 3 both send InitAction, and codes 1 and 4 both send SetSearchStatusAction.
        // Code 2 opens a filter entry with index 0 and UiType.SEARCH. Any other code, such as 5 or
        // -1, sends SearchRequestAction.
        switch (this.action) {
            case 0:
                this.fragment.getRenbeNorViewModel().setEvent(InitAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.getRenbeNorViewModel().setEvent(SetSearchStatusAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.fragment.getRenbeNorViewModel().setEvent(new FilterEntry(0, UiType.SEARCH));
                return Unit.INSTANCE;
            case 3:
                this.fragment.getRenbeNorViewModel().setEvent(InitAction.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.fragment.getRenbeNorViewModel().setEvent(SetSearchStatusAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getRenbeNorViewModel().setEvent(SearchRequestAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
