/*
 * Receives each LuxuryStaffResponse from a flow for the inquiry view model and runs a
 * LuxuryInquiryStaffPoster on the main dispatcher to publish it. Unlike the home-side staff
 * collector, it makes only this one post per emission.
 */
package luxury.viewmodel;

import kotlin.Unit;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel;
import com.example.domain.model.luxury.LuxuryStaffResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class LuxuryInquiryStaffCollector implements FlowCollector {
   public final LuxuryInquiryViewModel viewModel;

   public LuxuryInquiryStaffCollector(LuxuryInquiryViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object emit(Object value, Continuation completion) {
      // The cast means a flow that emits any other type fails here with ClassCastException before
      // any dispatch.
      return this.emit((LuxuryStaffResponse)value, completion);
   }

   public final Object emit(LuxuryStaffResponse staffResponse, Continuation<? super Unit> completion) {
      Object result = BuildersKt.withContext(Dispatchers.getMain(), new LuxuryInquiryStaffPoster(this.viewModel, staffResponse, (Continuation)null), completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
