/*
 * Suspend function of one argument that builds a user-agent string from the SDK version literal
 * and the device's Android release. Like the other providers here, it creates a copy bound to the
 * caller's continuation and runs invokeSuspend synchronously with Unit.
 */
package app.network2;

import android.os.Build;

import app.reflect.SuspendLambda;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;
import kotlin.Unit;

import text.StringFormat;

public final class UserAgentProvider extends SuspendLambda implements Function1 {

    /**
     * create always passes 1 as the arity.
     */
    public UserAgentProvider(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A non-Continuation argument fails this cast with ClassCastException.
        return invoke((Continuation<? super String>) ((Continuation) obj));
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result is rethrown here, before Build.VERSION.RELEASE is read.
        ResultKt.throwOnFailure(obj);
        // SDK version and Android release
        return StringFormat.format(new Object[]{"2.13.0", Build.VERSION.RELEASE}, 2, "Zendesk-SDK/%s Android/%s Variant/Messaging",
                "format(this, *args)");
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return new UserAgentProvider(1, continuation);
    }

    @Nullable
    public final Object invoke(@Nullable Continuation<? super String> continuation) {
        return ((UserAgentProvider) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
