/*
 * Suspendable no-argument function that yields the JSON media type string; invoke builds a fresh
 * instance bound to the caller's continuation and runs its body at once, and the body completes
 * without suspending.
 */
package app.network;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class JsonContentType extends SuspendLambda implements Function1<Continuation<? super String>, Object> {
   public JsonContentType(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @NotNull
   public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
      return (Continuation)(new JsonContentType(1, continuation));
   }

   @Nullable
   public final Object invoke(@Nullable Continuation<? super String> continuation) {
      // Unit is the starting result, so the failure check in invokeSuspend does not throw on this
      // path.
      return ((JsonContentType)this.create(continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // The return value is discarded; the body has no suspension point.
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      return "application/json";
   }
}
