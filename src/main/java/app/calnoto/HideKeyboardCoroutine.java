/*
 * Coroutine body that hides the software keyboard and then completes at once, with no suspension
 * point.
 */
package app.calnoto;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HideKeyboardCoroutine extends SuspendLambda implements Function2 {
   /**
    * May be null; the body then does nothing.
    */
   public final SoftwareKeyboardController softwareKeyboardController;

   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure result.
      ResultKt.throwOnFailure(result);
      SoftwareKeyboardController controller = this.softwareKeyboardController;
      if (controller != null) {
         controller.hide();
      }

      return Unit.INSTANCE;
   }

   /**
    * Each launch gets a fresh instance that shares the same controller; the value argument, the
    * scope, is ignored.
    */
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return new HideKeyboardCoroutine(this.softwareKeyboardController, completion);
   }

   public Object invoke(Object scope, Object completion) {
      return this.invoke((CoroutineScope)scope, (Continuation)completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // Builds a fresh instance and runs its body directly, returning Unit.
      return ((HideKeyboardCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   public HideKeyboardCoroutine(SoftwareKeyboardController controller, Continuation completion) {
      // Arity 2 matches the Function2 arguments: scope and continuation.
      super(2, completion);
      this.softwareKeyboardController = controller;
   }
}
