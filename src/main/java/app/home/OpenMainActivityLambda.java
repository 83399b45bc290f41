/*
 * Suspend lambda, run with a Unit trigger, that starts MainActivity from the fragment in a fresh
 * task. create binds a new copy to the same fragment, invoke runs it at once, and invokeSuspend
 * starts the activity without suspending.
 */
package app.home;

import android.content.Intent;

import com.cyrabex.buyer.ui.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenMainActivityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewHomeFragment fragment;

    public OpenMainActivityLambda(NewHomeFragment newHomeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newHomeFragment;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // Each run gets its own copy so the continuation it carries is the caller's one.
        return (Continuation) new OpenMainActivityLambda(fragment, continuation);
    }

    @Nullable
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((OpenMainActivityLambda) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the incoming result is a failure, so the activity is not started after an
        // error.
        ResultKt.throwOnFailure(obj);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        fragment.startActivity(new Intent(fragment.getContext(), MainActivity.class).setFlags(268468224));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Unit) o, (Continuation) o1);
    }
}
