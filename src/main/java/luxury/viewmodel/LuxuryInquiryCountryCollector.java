/*
 * Receives each GetCountryListResponse from a flow and stores it in the inquiry view model's
 * getCountryListResponse LiveData, without switching dispatcher and without suspending.
 */
package luxury.viewmodel;

import kotlin.Unit;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel;
import com.example.domain.model.countrylist.GetCountryListResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LuxuryInquiryCountryCollector implements FlowCollector {
   public final LuxuryInquiryViewModel viewModel;

   public LuxuryInquiryCountryCollector(LuxuryInquiryViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object emit(Object value, Continuation completion) {
      return this.emit((GetCountryListResponse)value, completion);
   }

   public final Object emit(GetCountryListResponse it, Continuation<? super Unit> completion) {
      // setValue, unlike postValue, must run on the main thread, so this flow has to be collected
      // there; observers see the value synchronously.
      LuxuryInquiryCountryCollector.this.viewModel.getGetCountryListResponse().setValue(it);
      return Unit.INSTANCE;
   }
}
