/*
 * Runs a main-thread suspend block that posts one captured LuxuryStaffResponse to the view model's
 * getMainLuxuryStaffResponse LiveData, the second of the two targets a staff emission reaches.
 * create builds a copy with the same view model and response bound to a new continuation. invoke
 * calls create and then runs the body at once, and since the body never suspends, each run ends in
 * Unit.
 */
package luxury.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel;
import com.example.domain.model.luxury.LuxuryStaffResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LuxuryHomeStaffPoster extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LuxuryStaffResponse $staffResponse;
   public final LuxuryHomeViewModel $viewModel;

   public LuxuryHomeStaffPoster(LuxuryHomeViewModel $viewModel, LuxuryStaffResponse $staffResponse, Continuation $completion) {
      super(2, $completion);
      this.$viewModel = $viewModel;
      this.$staffResponse = $staffResponse;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
     return (Continuation) new LuxuryHomeStaffPoster(this.$viewModel, this.$staffResponse, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
     return this.invoke((CoroutineScope)scope, (Continuation)completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
     return ((LuxuryHomeStaffPoster) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
     IntrinsicsKt.getCOROUTINE_SUSPENDED();
     // Aborts with the stored exception when the block is resumed with a failure result, skipping
     // the post.
     ResultKt.throwOnFailure($result);
     this.$viewModel.getGetMainLuxuryStaffResponse().postValue(this.$staffResponse);
     return Unit.INSTANCE;
   }
}
