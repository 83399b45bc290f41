/*
 * Runs a main-thread suspend block that posts one captured LuxuryStaffResponse to the inquiry view
 * model's getLuxuryStaffResponse LiveData. create pairs the same view model and response with a
 * new continuation, and invoke runs create and then invokeSuspend directly. No step suspends, so
 * each run completes with Unit in one call.
 */
package luxury.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel;
import com.example.domain.model.luxury.LuxuryStaffResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LuxuryInquiryStaffPoster extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LuxuryStaffResponse $staffResponse;
   public final LuxuryInquiryViewModel $viewModel;

   public LuxuryInquiryStaffPoster(LuxuryInquiryViewModel $viewModel, LuxuryStaffResponse $staffResponse, Continuation $completion) {
      // Arity 2 matches invoke's scope and continuation arguments; the body ignores the scope.
      super(2, $completion);
      this.$viewModel = $viewModel;
      this.$staffResponse = $staffResponse;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
     return (Continuation) new LuxuryInquiryStaffPoster(this.$viewModel, this.$staffResponse, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
     return this.invoke((CoroutineScope)scope, (Continuation)completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
     return ((LuxuryInquiryStaffPoster) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
     IntrinsicsKt.getCOROUTINE_SUSPENDED();
     // A failure result rethrows here and skips the post.
     ResultKt.throwOnFailure($result);
     this.$viewModel.getGetLuxuryStaffResponse().postValue(this.$staffResponse);
     return Unit.INSTANCE;
   }
}
