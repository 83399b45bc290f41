/*
 * Collects country-list responses for the find-ID screen. Each emitted response is first stored in
 * the shared CountryInfoHolder singleton and then applied to the view model's state through a
 * CountryListStateUpdater.
 */
package app.login.findid;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel;
import com.example.domain.model.countrylist.GetCountryListResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.util2.CountryInfoHolder;

public final class CountryListCollector implements FlowCollector<GetCountryListResponse> {
    public final FindIdScreenViewModel viewModel;

    public CountryListCollector(FindIdScreenViewModel findIdScreenViewModel) {
        this.viewModel = findIdScreenViewModel;
    }

    /**
     * Returns Unit directly and never suspends. The holder is updated before the state so that
     * code reacting to the new state can already read the list. The updater receives the whole
     * response with variant 0.
     */
    public final Object emit(GetCountryListResponse getCountryListResponse, Continuation<? super Unit> continuation) {
        CountryInfoHolder.INSTANCE.setCountryInfoList(getCountryListResponse.getCountryList());
        this.viewModel.setState((kotlin.jvm.functions.Function1) new CountryListStateUpdater(getCountryListResponse, 0));
        return Unit.INSTANCE;
    }
}
