/*
 * Handles each country list response from a flow. It copies the list into the view model's country
 * list state, then asks the view model to load the CNEE info, passing along the updateState flag
 * it was built with.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel;
import com.example.domain.model.countrylist.GetCountryListResponse;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// FlowCollector for the Step5 country list: stores the list, then requests the CNEE info.
// Captured: [0] BookingStep5ViewModel viewModel; [1] Boolean updateState.
public final class CountryListCollector implements FlowCollector {
    public final BookingStep5ViewModel viewModel;
    public final boolean updateState;

    public CountryListCollector(BookingStep5ViewModel viewModel, boolean updateState) {
        this.viewModel = viewModel;
        this.updateState = updateState;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((GetCountryListResponse) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(GetCountryListResponse getCountryListResponse, Continuation<? super Unit> continuation) {
        BookingStep5ViewModel viewModel = this.viewModel;
        // toMutableList makes a new list, so later edits to the state do not touch the response's
        // own list.
        viewModel.getCountryList().setValue(CollectionsKt.toMutableList((Collection) getCountryListResponse.getCountryList()));
        // Runs only after the country list is stored; updateState is forwarded unchanged.
        BookingStep5ViewModel._access$getBookingCNEEInfoResponse(viewModel, updateState);
        return Unit.INSTANCE;
    }
}
