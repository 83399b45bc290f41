/*
 * Receives each LuxuryInitResponse from a flow and runs a LuxuryHomeInitPoster for it on the main
 * dispatcher. That poster publishes the response and then starts the group load. Only the view
 * model reference is kept between emissions.
 */
package luxury.viewmodel;

import kotlin.Unit;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel;
import com.example.domain.model.luxury.LuxuryInitResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class LuxuryHomeInitCollector implements FlowCollector {
   public final LuxuryHomeViewModel viewModel;

   public LuxuryHomeInitCollector(LuxuryHomeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object emit(Object value, Continuation completion) {
      return this.emit((LuxuryInitResponse)value, completion);
   }

   public final Object emit(LuxuryInitResponse group, Continuation<? super Unit> completion) {
      // The suspended marker is returned as is so the caller resumes once the main-thread work
      // ends; any other result means it already finished, which is reported as Unit.
      Object result = BuildersKt.withContext(Dispatchers.getMain(), new LuxuryHomeInitPoster(this.viewModel, group, (Continuation)null), completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
