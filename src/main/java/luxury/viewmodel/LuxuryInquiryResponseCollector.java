/*
 * Receives each LuxuryInquiryResponse from a flow and runs a LuxuryInquiryResponsePoster on the
 * main dispatcher to publish it on the view model. Each emission creates a new poster that holds
 * that response, while the collector itself keeps only the view model.
 */
package luxury.viewmodel;

import kotlin.Unit;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel;
import com.example.domain.model.luxury.LuxuryInquiryResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class LuxuryInquiryResponseCollector implements FlowCollector {
   public final LuxuryInquiryViewModel viewModel;

   public LuxuryInquiryResponseCollector(LuxuryInquiryViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object emit(Object value, Continuation completion) {
      return this.emit((LuxuryInquiryResponse)value, completion);
   }

   public final Object emit(LuxuryInquiryResponse inquiryResponse, Continuation<? super Unit> completion) {
      Object result = BuildersKt.withContext(Dispatchers.getMain(), new LuxuryInquiryResponsePoster(this.viewModel, inquiryResponse, (Continuation)null), completion);
      // Passes the suspended marker through so collection resumes after the main-thread post;
      // otherwise it reports Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
