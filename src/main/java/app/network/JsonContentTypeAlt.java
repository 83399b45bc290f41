/*
 * Behaves like JsonContentType: a suspendable no-argument function that returns the JSON media
 * type string directly to invoke's caller and never suspends.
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

public final class JsonContentTypeAlt extends SuspendLambda implements Function1<Continuation<? super String>, Object> {
   public JsonContentTypeAlt(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @NotNull
   public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
      // The arity of 1 counts the single continuation parameter of the Function1 signature.
      return (Continuation)(new JsonContentTypeAlt(1, continuation));
   }

   @Nullable
   public final Object invoke(@Nullable Continuation<? super String> continuation) {
      return ((JsonContentTypeAlt)this.create(continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure; otherwise the constant is returned.
      ResultKt.throwOnFailure(result);
      return "application/json";
   }
}
