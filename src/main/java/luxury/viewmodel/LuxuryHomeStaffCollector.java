/*
 * Receives each LuxuryStaffResponse from a flow and publishes it twice. It first posts directly to
 * the view model's getLuxuryStaffResponse LiveData from the collecting thread. It then posts to
 * getMainLuxuryStaffResponse through a LuxuryHomeStaffPoster on the main dispatcher.
 */
package luxury.viewmodel;

import kotlin.Unit;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel;
import com.example.domain.model.luxury.LuxuryStaffResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class LuxuryHomeStaffCollector implements FlowCollector {
   public final LuxuryHomeViewModel viewModel;

   public LuxuryHomeStaffCollector(LuxuryHomeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object emit(Object value, Continuation completion) {
      return this.emit((LuxuryStaffResponse)value, completion);
   }

   public final Object emit(LuxuryStaffResponse group, Continuation<? super Unit> completion) {
      LuxuryHomeViewModel $viewModel = LuxuryHomeStaffCollector.this.viewModel;
      // postValue can be called off the main thread, so this post happens before the switch to the
      // main dispatcher and does not wait for it.
      $viewModel.getGetLuxuryStaffResponse().postValue(group);
      Object result = BuildersKt.withContext(Dispatchers.getMain(), new LuxuryHomeStaffPoster($viewModel, group, (Continuation)null), completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()?result:Unit.INSTANCE;
   }
}
