/*
 * Suspendable no-argument function yielding a fixed SDK identifier string; invoke creates a fresh
 * instance for the given continuation and runs its body immediately, and the body returns without
 * suspending.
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

public final class MessagingSdkName extends SuspendLambda implements Function1<Continuation<? super String>, Object> {
   public MessagingSdkName(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @NotNull
   public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
      return (Continuation)(new MessagingSdkName(1, continuation));
   }

   @Nullable
   public final Object invoke(@Nullable Continuation<? super String> continuation) {
      // Unit is the initial result, so throwOnFailure below passes and the constant comes back
      // directly.
      return ((MessagingSdkName)this.create(continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // The result is unused; nothing here suspends.
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      return "mobile/android/sdk/messaging";
   }
}
