/*
 * Suspendable supplier returning client.deviceInfo.languageTag(); invoke creates a copy bound to
 * the caller's continuation, keeping the same client, and runs it immediately.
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

public final class LanguageTagSupplier extends SuspendLambda implements Function1<Continuation<? super String>, Object> {
   public final ApiClient client;

   public LanguageTagSupplier(ApiClient client, Continuation continuation) {
      super(1, continuation);
      this.client = client;
   }

   @NotNull
   public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
      // Each create gives a new instance that shares this client, so separate invocations keep
      // separate coroutine state.
      return (Continuation)(new LanguageTagSupplier(this.client, continuation));
   }

   @Nullable
   public final Object invoke(@Nullable Continuation<? super String> continuation) {
      return ((LanguageTagSupplier)this.create(continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // Read anew on every invocation; an exception from languageTag propagates to the caller of
      // invoke.
      return this.client.deviceInfo.languageTag();
   }
}
