/*
 * Runs a main-thread suspend block that publishes one LuxuryInitResponse and then asks the view
 * model to fetch group data for it. The init value is posted before _access$getLuxuryGroup is
 * invoked with that same response object. create copies the captured view model and response onto
 * a new continuation, and invoke runs that copy's invokeSuspend at once.
 */
package luxury.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel;
import com.example.domain.model.luxury.LuxuryInitResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LuxuryHomeInitPoster extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LuxuryInitResponse $initResponse;
   public final LuxuryHomeViewModel $viewModel;

   public LuxuryHomeInitPoster(LuxuryHomeViewModel $viewModel, LuxuryInitResponse $initResponse, Continuation $completion) {
      super(2, $completion);
      this.$viewModel = $viewModel;
      this.$initResponse = $initResponse;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
     return (Continuation) new LuxuryHomeInitPoster(this.$viewModel, this.$initResponse, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
     return this.invoke((CoroutineScope)scope, (Continuation)completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
     return ((LuxuryHomeInitPoster) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
     IntrinsicsKt.getCOROUTINE_SUSPENDED();
     // Stops with the failure's exception if the block is resumed with one, so neither the post
     // nor the group load happens.
     ResultKt.throwOnFailure($result);
     LuxuryHomeViewModel viewModel = this.$viewModel;
     MutableLiveData initResponseLiveData = viewModel.getGetLuxuryInitResponse();
     LuxuryInitResponse initResponse = this.$initResponse;
     // postValue queues the value for the main thread even though this block already runs there,
     // so observers see it on a later loop pass rather than at once.
     initResponseLiveData.postValue(initResponse);
     // Loads the group data for the freshly received init response
     LuxuryHomeViewModel._access$getLuxuryGroup(viewModel, initResponse);
     return Unit.INSTANCE;
   }
}
