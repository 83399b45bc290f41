package app.myinfo.delegates;

import app.base.CallbackLambda;
import app.messaging.MessagingSingletons;
import app.web.WebDataCleaner;
import app.web.WebDataHelper;

import Za.L_2;
import Za.o_2;

import ib.i_2;

import jb.k_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body with no suspension points: it runs the whole logout sequence in one step and then
 * returns Unit.
 */
public final class MyInfoLogoutCoroutine extends k_2 implements Function2 {
    public final MyInfoWithDrawFragment fragment;

    public MyInfoLogoutCoroutine(MyInfoWithDrawFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<L_2> create(Object value, Continuation<?> completion) {
        return new MyInfoLogoutCoroutine(this.fragment, completion);
    }

    public final Object invoke(L_2 unit, Continuation<? super L_2> continuation) {
        // Each call builds a fresh instance bound to the same fragment, so no state is kept
        // between runs.
        return ((MyInfoLogoutCoroutine) create(unit, continuation)).invokeSuspend(L_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i_2.getCOROUTINE_SUSPENDED();
        // If the resumed value carries a failure, it is rethrown here, before any data is cleared.
        o_2.throwOnFailure(obj);
        MyInfoWithDrawFragment myInfoWithDrawFragment = this.fragment;
        MyInfoWithDrawFragment._access$getActivityViewModel(myInfoWithDrawFragment).setMembershipDataClear();
        WebDataHelper webDataHelper = WebDataCleaner.INSTANCE;
        // Needs an attached fragment; requireContext throws if the fragment is detached by the
        // time this runs.
        webDataHelper.clearCookies(myInfoWithDrawFragment.requireContext());
        webDataHelper.clearWebViewsCache();
        MessagingSingletons.INSTANCE.getInstance().logoutUser(new CallbackLambda(12), new CallbackLambda(13));
        // Navigation happens last, after stored data, cookies and web cache are cleared and
        // messaging logout has been requested.
        MyInfoWithDrawFragment._access$moveHomeFragment(myInfoWithDrawFragment);
        return L_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((L_2) obj, (Continuation) obj2);
    }
}
