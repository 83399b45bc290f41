/*
 * Coroutine block that takes a string emitted upstream and passes it to the fragment's
 * finishOrShowSimilar. create stores the incoming value in the text field of a fresh instance, so
 * each run works on its own value, and invoke runs that instance at once.
 */
package app.detail.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TextHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the value given to create; it is set before invokeSuspend reads it.
    */
   public Object text;
   public final ItemDetailFragment fragment;

   public TextHandler(ItemDetailFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(state);
      // Casts the stored value to String, so a value of any other type throws ClassCastException
      // here.
      String text = (String) this.text;
      this.fragment.finishOrShowSimilar(text);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      TextHandler handler = new TextHandler(this.fragment, continuation);
      handler.text = value;
      return (Continuation) handler;
   }

   public final Object invoke(String text, Continuation<? super Unit> continuation) {
      return ((TextHandler) (Continuation) this.create(text, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invoke(Object text, Object continuation) {
      return invoke((String) text, (Continuation) continuation);
   }
}
