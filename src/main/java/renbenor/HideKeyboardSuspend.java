/*
 * Suspend lambda that hides the software keyboard when it runs in a coroutine. invoke builds a
 * fresh instance through create, then runs its body at once with Unit. The body returns without
 * suspending.
 */
package renbenor;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HideKeyboardSuspend extends SuspendLambda implements Function2 {
    public final SoftwareKeyboardController controller;

    public HideKeyboardSuspend(SoftwareKeyboardController softwareKeyboardController, Continuation continuation) {
        super(2, continuation);
        this.controller = softwareKeyboardController;
    }

    /**
     * Copies the captured controller into a new instance tied to the given continuation. The scope
     * argument is ignored.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new HideKeyboardSuspend(this.controller, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result carries a failure, so the hide step runs only on a normal
        // start.
        ResultKt.throwOnFailure(obj);
        SoftwareKeyboardController softwareKeyboardController = this.controller;
        // A null controller is allowed; in that case the lambda just completes.
        if (softwareKeyboardController != null) {
            softwareKeyboardController.hide();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the body directly instead of through the coroutine machinery, and returns Unit on
     * completion.
     */
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((HideKeyboardSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
