/*
 * A Kotlin suspend lambda of two arguments, a scope and a continuation, that reads the stored
 * locale through GetDSLocaleUseCase, logs it and applies it to the application through
 * LocaleUpdater. A call goes from the untyped invoke to the typed invoke, then to create, which
 * makes a fresh copy, and then to invokeSuspend. The body has no suspension point, so it runs
 * straight through and returns Unit.
 */
package com.cyrabex.buyer;

import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase;

import helpers.StringFormatter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import localization.LocaleUpdater;

public final class UpdateLanguageCoroutine extends SuspendLambda implements Function2 {

    public final WiniBuyerApplication application;
    
    public final GetDSLocaleUseCase localeUseCase;

    public UpdateLanguageCoroutine(GetDSLocaleUseCase getDSLocaleUseCase ,WiniBuyerApplication winiBuyerApplication, Continuation continuation) {
        // The 2 is the lambda's arity and matches the two invoke parameters.
        super(2, continuation);

        localeUseCase = getDSLocaleUseCase;
        application = winiBuyerApplication;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return invoke((CoroutineScope) coroutineScope, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is read but not returned, because nothing in this body suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result, before any locale work
        // starts.
        ResultKt.throwOnFailure(obj);
        String loadLocale = localeUseCase.invoke();
        StringFormatter.logWithPrefix("language : ", loadLocale, "AP_LOG");
        LocaleUpdater.updateLanguage(this.application, loadLocale);
        return Unit.INSTANCE;
    }
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call runs the body once on a new instance that create binds to the given
        // continuation.
        return ((UpdateLanguageCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The new instance carries the same use case and application, so every run reads the same
        // sources.
        return new UpdateLanguageCoroutine(localeUseCase, application, continuation);
    }
}
