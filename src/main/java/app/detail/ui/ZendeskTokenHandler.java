/*
 * Coroutine block that takes an emitted token object and passes its token string to the fragment's
 * initZendesk. create stores the value in a fresh instance's field, and invoke runs that instance
 * at once.
 */
package app.detail.ui;

import com.example.domain.model.zendesk.ZendeskToken;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ZendeskTokenHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create to the emitted value, and cast to ZendeskToken when the block runs.
    */
   public Object zendeskToken;
   public final ItemDetailFragment fragment;

   public ZendeskTokenHandler(ItemDetailFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(state);
      String result = ((ZendeskToken) this.zendeskToken).getToken();
      // Calls length() on the token, so the token must be non-null here; an empty token reaches
      // initZendesk as an empty string.
      if (result.length() == 0) {
         result = "";
      }
      this.fragment.initZendesk(result);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      ZendeskTokenHandler handler = new ZendeskTokenHandler(this.fragment, continuation);
      handler.zendeskToken = value;
      return (Continuation) handler;
   }

   public final Object invoke(ZendeskToken token, Continuation<? super Unit> continuation) {
      return ((ZendeskTokenHandler) (Continuation) this.create(token, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invoke(Object token, Object continuation) {
      return invoke((ZendeskToken) token, (Continuation) continuation);
   }
}
