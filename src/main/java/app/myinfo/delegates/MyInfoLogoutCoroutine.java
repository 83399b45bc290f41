/*
 * Suspend lambda that logs the user out from the withdraw screen. It clears membership data,
 * cookies and the web view cache, logs out of Zendesk and moves to home, all without suspending.
 */
package app.myinfo.delegates;

import zendesk.android.Zendesk;
import app.util2.WebDataCleaner;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MyInfoLogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyInfoWithDrawFragment fragment;

    public MyInfoLogoutCoroutine(MyInfoWithDrawFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each create makes a new instance bound to the same fragment, and the incoming value is
        // ignored.
        return (Continuation) new MyInfoLogoutCoroutine(this.fragment, completion);
    }

    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        // Builds a fresh instance and runs its body at once with Unit.
        return ((MyInfoLogoutCoroutine) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value carries a failure, before any clearing runs.
        ResultKt.throwOnFailure(obj);
        MyInfoWithDrawFragment myInfoWithDrawFragment = this.fragment;
        myInfoWithDrawFragment.getActivityViewModel().setMembershipDataClear();
        WebDataCleaner webDataHelper = WebDataCleaner.INSTANCE;
        webDataHelper.clearCookies(myInfoWithDrawFragment.requireContext());
        webDataHelper.clearWebViewsCache();
        // The success and error callbacks are empty, so moving home does not wait for the logout
        // result.
        Zendesk.getInstance().logoutUser(value -> { }, error -> { });
        myInfoWithDrawFragment.moveHomeFragment();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Unit) obj, (Continuation) obj2);
    }
}
