/*
 * Runs, through withContext, a suspend block that posts one captured LuxuryGroupResponse to the
 * view model's getLuxuryGroupResponse LiveData. create copies the captured view model and response
 * into a new instance bound to the given continuation. invoke builds that copy and runs its
 * invokeSuspend directly, and that body has no suspension point, so it completes in one step.
 */
package luxury.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel;
import com.example.domain.model.luxury.LuxuryGroupResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LuxuryHomeGroupPoster extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LuxuryGroupResponse $groupResponse;
   public final LuxuryHomeViewModel $viewModel;

   public LuxuryHomeGroupPoster(LuxuryHomeViewModel $viewModel, LuxuryGroupResponse $groupResponse, Continuation $completion) {
      // Arity 2 matches the scope and continuation pair that invoke receives.
      super(2, $completion);
      this.$viewModel = $viewModel;
      this.$groupResponse = $groupResponse;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
     return (Continuation) new LuxuryHomeGroupPoster(this.$viewModel, this.$groupResponse, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
     return this.invoke((CoroutineScope)scope, (Continuation)completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
     return ((LuxuryHomeGroupPoster) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
     IntrinsicsKt.getCOROUTINE_SUSPENDED();
     // Rethrows when the block is resumed with a failure result, so nothing is posted in that
     // case.
     ResultKt.throwOnFailure($result);
     this.$viewModel.getGetLuxuryGroupResponse().postValue(this.$groupResponse);
     return Unit.INSTANCE;
   }
}
