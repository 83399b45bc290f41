/*
 * Suspendable supplier that returns the version name from the ApiClient's AppConfig; invoke builds
 * a new instance for the caller's continuation, sharing the client, and completes at once.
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

public final class VersionNameSupplier extends SuspendLambda implements Function1<Continuation<? super String>, Object> {
   public final ApiClient client;

   public VersionNameSupplier(ApiClient client, Continuation continuation) {
      super(1, continuation);
      this.client = client;
   }

   @NotNull
   public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
      return (Continuation)(new VersionNameSupplier(this.client, continuation));
   }

   @Nullable
   public final Object invoke(@Nullable Continuation<? super String> continuation) {
      // Starting with Unit means throwOnFailure passes, so the version name comes back directly
      // rather than through a later resume.
      return ((VersionNameSupplier)this.create(continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // Taken from config rather than deviceInfo, unlike the language and user-agent suppliers.
      return this.client.config.getVersionName();
   }
}
