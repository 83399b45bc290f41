/*
 * Receives each GetCountryListResponse emitted by a Kotlin flow and passes only its country list
 * to the sign-up view model, wrapped in a SetCountryList event.
 */
package app.signup;

import kotlin.Unit;

import app.signup2.SetCountryList;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;
import com.example.domain.model.countrylist.GetCountryListResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CountryListCollector implements FlowCollector {
   public final SignUpScreenViewModel viewModel;

   public CountryListCollector(SignUpScreenViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // The untyped FlowCollector entry point casts every value, so an emission that is not a
      // GetCountryListResponse throws ClassCastException here.
      return emit((GetCountryListResponse) value, continuation);
   }

   public final Object emit(GetCountryListResponse response, Continuation<? super Unit> continuation) {
      SetCountryList event = new SetCountryList(response.getCountryList());
      this.viewModel.setEvent(event);
      return Unit.INSTANCE;
   }
}
