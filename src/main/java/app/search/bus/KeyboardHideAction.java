/*
 * Coroutine lambda body that hides the software keyboard when a controller was given. invoke makes
 * a fresh copy bound to the continuation through create and runs invokeSuspend on it right away.
 * That body never suspends; it rethrows a failed result and otherwise returns Unit.
 */
package app.search.bus;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.reflect.k_2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that hides the software keyboard, if there is one. */
public final class KeyboardHideAction extends k_2 implements Function2 {
    public final SoftwareKeyboardController softwareKeyboardController;

    public KeyboardHideAction(SoftwareKeyboardController softwareKeyboardController, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) arguments that Function2 receives.
        super(2, continuation);
        this.softwareKeyboardController = softwareKeyboardController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only the controller into a new instance, so each run gets its own continuation
        // state.
        return new KeyboardHideAction(this.softwareKeyboardController, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((KeyboardHideAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The returned marker is unused, because this body has no suspension points.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value passed in is a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        SoftwareKeyboardController softwareKeyboardController = this.softwareKeyboardController;
        // A null controller makes the body a no-op that still returns Unit.
        if (softwareKeyboardController != null) {
            softwareKeyboardController.hide();
        }
        return Unit.INSTANCE;
    }
}
