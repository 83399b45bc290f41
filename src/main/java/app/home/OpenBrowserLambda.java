/*
 * Suspend lambda that receives a URL string and asks the fragment to open it in a browser. Unlike
 * the Unit-triggered lambdas, create stores its first argument in url on the new copy.
 * invokeSuspend reads that value back, so the string passed to invoke is the one opened.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenBrowserLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewHomeFragment fragment;
    @Nullable
    public Object url;

    public OpenBrowserLambda(NewHomeFragment newHomeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newHomeFragment;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        OpenBrowserLambda openBrowserLambda = new OpenBrowserLambda(fragment, continuation);
        openBrowserLambda.url = obj;
        return (Continuation) openBrowserLambda;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((String) o, (Continuation) o1);
    }

    @Nullable
    public final Object invoke(String str, Continuation<? super Unit> continuation) {
        return ((OpenBrowserLambda) (Continuation) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The cast back to String holds when the lambda is entered through invoke, which accepts
        // only a String.
        NewHomeFragment._access$startBrowser(fragment, (String) url);
        return Unit.INSTANCE;
    }
}
