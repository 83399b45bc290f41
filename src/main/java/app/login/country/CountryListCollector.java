/*
 * Collects country list responses from a flow for the find password screen's view model. Each
 * emitted response is written to the shared CountryInfoHolder, then applied to the screen state
 * through a CountryListStateUpdater.
 */
package app.login.country;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel;
import com.example.domain.model.countrylist.GetCountryListResponse;

import app.util2.CountryInfoHolder;

import app.login.findid.CountryListStateUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CountryListCollector implements FlowCollector {
    public final FindPasswordScreenViewModel viewModel;

    public CountryListCollector(FindPasswordScreenViewModel FindPasswordScreenViewModel) {
        this.viewModel = FindPasswordScreenViewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((GetCountryListResponse) value, continuation);
    }

    public final Object emit(GetCountryListResponse getCountryListResponse, Continuation<? super Unit> continuation) {
        // The global holder is written before the view model state changes, and each emission
        // replaces the previously stored list.
        CountryInfoHolder.INSTANCE.setCountryInfoList(getCountryListResponse.getCountryList());
        CountryListStateUpdater updater = new CountryListStateUpdater(getCountryListResponse, 1);
        viewModel.setState((kotlin.jvm.functions.Function1) updater);
        return Unit.INSTANCE;
    }
}
