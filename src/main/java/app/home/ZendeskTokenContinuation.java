/*
 * One-step suspend lambda that reads the token from a ZendeskTokenResponse and passes it to the
 * fragment's initZendesk. Each invoke creates a new instance through create, which stores the
 * response, then runs invokeSuspend directly. The body does not suspend and returns Unit.
 */
package app.home;

import com.example.domain.model.zendesk.ZendeskToken;
import com.example.domain.model.zendesk.ZendeskTokenResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ZendeskTokenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object response;
    public final NewHomeFragment fragment;

    public ZendeskTokenContinuation(NewHomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ZendeskTokenContinuation lambda = new ZendeskTokenContinuation(fragment, continuation);
        lambda.response = obj;
        return (Continuation) lambda;
    }

    public final Object invoke(ZendeskTokenResponse zendeskTokenResponse, Continuation<? super Unit> continuation) {
        return ((ZendeskTokenContinuation) (Continuation) create(zendeskTokenResponse, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((ZendeskTokenResponse) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed incoming result is rethrown before the response is read.
        ResultKt.throwOnFailure(obj);
        ZendeskToken data = ((ZendeskTokenResponse) response).getData();
        // Falls back to an empty string when the response has no data or the data has no token. As
        // a result, initZendesk always receives a non-null String.
        if (data == null || (str = data.getToken()) == null) {
            str = "";
        }
        fragment.initZendesk(str);
        return Unit.INSTANCE;
    }
}
