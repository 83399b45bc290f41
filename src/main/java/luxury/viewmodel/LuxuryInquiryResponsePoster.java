/*
 * Runs a main-thread suspend block that posts one captured LuxuryInquiryResponse to the view
 * model's getMakeLuxuryInquiryResponse LiveData. create yields a copy that carries the same view
 * model and response but is tied to the given continuation. invoke calls create and at once runs
 * invokeSuspend on the copy. The body has no suspension point, so it finishes in a single call and
 * returns Unit.
 */
package luxury.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel;
import com.example.domain.model.luxury.LuxuryInquiryResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LuxuryInquiryResponsePoster extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LuxuryInquiryResponse $inquiryResponse;
   public final LuxuryInquiryViewModel $viewModel;

   public LuxuryInquiryResponsePoster(LuxuryInquiryViewModel $viewModel, LuxuryInquiryResponse $inquiryResponse, Continuation $completion) {
      super(2, $completion);
      this.$viewModel = $viewModel;
      this.$inquiryResponse = $inquiryResponse;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
     return (Continuation) new LuxuryInquiryResponsePoster(this.$viewModel, this.$inquiryResponse, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
     return this.invoke((CoroutineScope)scope, (Continuation)completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
     return ((LuxuryInquiryResponsePoster) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
     IntrinsicsKt.getCOROUTINE_SUSPENDED();
     // Throws the wrapped exception if the block was resumed with a failure, so the response is
     // posted only on success.
     ResultKt.throwOnFailure($result);
     this.$viewModel.getMakeLuxuryInquiryResponse().postValue(this.$inquiryResponse);
     return Unit.INSTANCE;
   }
}
