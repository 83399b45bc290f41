/*
 * Receives each LuxuryGroupResponse from a flow and runs a LuxuryHomeGroupPoster for it on the
 * main dispatcher, and that poster posts the response into the view model. The collector keeps
 * only the view model reference, and each emission builds a new poster that holds that one value.
 */
package luxury.viewmodel;

import kotlin.Unit;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel;
import com.example.domain.model.luxury.LuxuryGroupResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class LuxuryHomeGroupCollector implements FlowCollector {
   public final LuxuryHomeViewModel viewModel;

   public LuxuryHomeGroupCollector(LuxuryHomeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object emit(Object value, Continuation completion) {
      // The cast in this untyped bridge means a flow of any other element type fails here with
      // ClassCastException.
      return this.emit((LuxuryGroupResponse)value, completion);
   }

   public final Object emit(LuxuryGroupResponse group, Continuation<? super Unit> completion) {
      Object result = BuildersKt.withContext(Dispatchers.getMain(), new LuxuryHomeGroupPoster(this.viewModel, group, (Continuation)null), completion);
      // The suspended marker is handed back unchanged so the caller resumes later; any other
      // result means the work already finished, which is reported as Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
