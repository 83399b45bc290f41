/*
 * Suspendable supplier returning client.deviceInfo.userAgent(); invoke makes a copy tied to the
 * caller's continuation, keeping the same client, and runs its body straight away without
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

public final class UserAgentSupplier extends SuspendLambda implements Function1<Continuation<? super String>, Object> {
   public final ApiClient client;

   public UserAgentSupplier(ApiClient client, Continuation continuation) {
      super(1, continuation);
      this.client = client;
   }

   @NotNull
   public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
      // Each create makes a fresh instance, so every run has its own coroutine state while sharing
      // one client.
      return (Continuation)(new UserAgentSupplier(this.client, continuation));
   }

   @Nullable
   public final Object invoke(@Nullable Continuation<? super String> continuation) {
      return ((UserAgentSupplier)this.create(continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // Read on every invocation; exceptions from userAgent reach the caller of invoke.
      return this.client.deviceInfo.userAgent();
   }
}
