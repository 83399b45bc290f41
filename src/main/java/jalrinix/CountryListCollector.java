/*
 * Flow collector that passes the country list of each emitted response to
 * CountryInfoHolder.INSTANCE.setCountryInfoList.
 */
package jalrinix;

import com.example.domain.model.countrylist.GetCountryListResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import country.CountryInfoHolder;

public final class CountryListCollector implements FlowCollector {
    /**
     * Keeps no state, so this one instance can serve every collection.
     */
    public static final CountryListCollector INSTANCE = new CountryListCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // Untyped entry point from FlowCollector; a value that is not a GetCountryListResponse
        // throws ClassCastException here.
        return emit((GetCountryListResponse) obj, continuation);
    }

    public final Object emit(GetCountryListResponse getCountryListResponse, Continuation<? super Unit> continuation) {
        CountryInfoHolder.INSTANCE.setCountryInfoList(getCountryListResponse.getCountryList());
        return Unit.INSTANCE;
    }
}
