/*
 * Handles the expand or collapse of one filter card in the car search screen. The constructor
 * fixes a variant that selects a filter key. invoke stores the new expanded flag in the shared
 * MutableState, then passes scope, list state, view model, key and flag to
 * SearchFilterCarKt.searchFilterCarScrollToItem. Every branch takes the same steps in the same
 * order, so the variant changes only the key string.
 */
package app.search.filter3;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/* Expand toggle of a filter card: stores the new state and scrolls to the card's key. */
public final class FilterExpandListener implements Function1<Boolean, Unit> {
    /**
     * Selects the key: 0 passenger, 1 engineVolume, 2 option, 3 color, 4 steering, 5 location, 6
     * hotMark, 7 keyword, 8 year, 9 price, 10 fuel, 11 featured, 12 vehicleType, 13 transmission,
     * 14 driveType; any other value, negatives included, gives condition.
     */
    public final int variant;
    /**
     * Compose state that receives the flag as a boxed Boolean; it is written but never read here.
     */
    public final MutableState selectedState;
    /**
     * Scope, list state and view model are held only to be forwarded unchanged to the helper on
     * each call.
     */
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final NewSearchCarViewModel viewModel;

    /**
     * The argument order differs from the field order: the int variant comes last.
     */
    public FilterExpandListener(MutableState mutableState, CoroutineScope coroutineScope, LazyListState listState, NewSearchCarViewModel newSearchCarViewModel, int i) {
        this.variant = i;
        this.selectedState = mutableState;
        this.scope = coroutineScope;
        this.listState = listState;
        this.viewModel = newSearchCarViewModel;
    }

    /**
     * Unboxes the argument, so a null Boolean throws before the state or the helper is touched;
     * the result is always Unit.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean obj) {
        switch (this.variant) {
            // Case numbers run 0 to 14 without gaps; adding a filter means a new case here and a
            // matching variant passed to the constructor.
            case 0:
                boolean expanded = ((Boolean) obj).booleanValue();
                // The state is written before the helper is called, so when the helper runs the
                // state already holds the new flag.
                this.selectedState.setValue(Boolean.valueOf(expanded));
                // Example: variant 0 invoked with true sets the state to true, then calls the
                // helper with key passenger and true.
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "passenger", expanded);
                return Unit.INSTANCE;
            case 1:
                boolean expanded2 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded2));
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "engineVolume", expanded2);
                return Unit.INSTANCE;
            case 2:
                boolean expanded3 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded3));
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "option", expanded3);
                return Unit.INSTANCE;
            case 3:
                boolean expanded4 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded4));
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "color", expanded4);
                return Unit.INSTANCE;
            case 4:
                boolean expanded5 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded5));
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "steering", expanded5);
                return Unit.INSTANCE;
            case 5:
                boolean expanded6 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded6));
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "location", expanded6);
                return Unit.INSTANCE;
            case 6:
                boolean expanded7 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded7));
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "hotMark", expanded7);
                return Unit.INSTANCE;
            case 7:
                boolean expanded8 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded8));
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "keyword", expanded8);
                return Unit.INSTANCE;
            case 8:
                boolean expanded9 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded9));
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "year", expanded9);
                return Unit.INSTANCE;
            case 9:
                boolean expanded10 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded10));
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "price", expanded10);
                return Unit.INSTANCE;
            case 10:
                boolean expanded11 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded11));
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "fuel", expanded11);
                return Unit.INSTANCE;
            case 11:
                boolean expanded12 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded12));
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "featured", expanded12);
                return Unit.INSTANCE;
            case 12:
                boolean expanded13 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded13));
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "vehicleType", expanded13);
                return Unit.INSTANCE;
            case 13:
                boolean expanded14 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded14));
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "transmission", expanded14);
                return Unit.INSTANCE;
            case 14:
                boolean expanded15 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded15));
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "driveType", expanded15);
                return Unit.INSTANCE;
            // Fallback for variant 15 and for any value outside 0 to 14, all of which map to the
            // condition key.
            default:
                boolean expanded16 = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(expanded16));
                // As in the numbered branches, the helper receives the flag just stored, not a
                // value read back from the state.
                SearchFilterCarKt.searchFilterCarScrollToItem(this.scope, this.listState, this.viewModel, "condition", expanded16);
                return Unit.INSTANCE;
        }
    }
}
