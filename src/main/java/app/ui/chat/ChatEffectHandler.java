/*
 * Handles one chat effect for the fragment. A back-press effect asks the fragment to check back
 * navigation, and a move-screen effect navigates using the effect's screen and parameter. create
 * stores the effect in L$0 on a fresh copy, and invokeSuspend reads it from there, so the body
 * depends on create running first.
 */
package app.ui.chat;

import androidx.navigation.NavController;

import app.chat.BaseEffect;
import app.chat.MoveScreenEffect;
import app.chat.OnBackPressedEffect;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChatEffectHandler extends SuspendLambda implements Function2 {
    public final NavController $navController;
    public Object L$0;
    public final ChatFragment this$0;

    public ChatEffectHandler(final ChatFragment this$0,
                             final NavController $navController, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$navController = $navController;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        final ChatEffectHandler handler = new ChatEffectHandler(this.this$0, this.$navController, continuation);
        handler.L$0 = value;
        return (Continuation) handler;
    }

    public final Object invoke(final BaseEffect baseEffect, final Continuation<? super Unit> continuation) {
        return ((ChatEffectHandler) this.create(baseEffect, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        final BaseEffect baseEffect = (BaseEffect) this.L$0;
        final NavController navController = this.$navController;
        final ChatFragment chatFragment = this.this$0;
        // Only these two effect types are handled. Any other BaseEffect, or null, reaches the
        // throw below, and the exception propagates to the coroutine collecting the effects.
        if (baseEffect instanceof OnBackPressedEffect) {
            chatFragment.checkBackPressed(navController);
        } else {
            if (!(baseEffect instanceof MoveScreenEffect)) {
                throw new NoWhenBranchMatchedException();
            }
            final MoveScreenEffect moveScreenEffect = (MoveScreenEffect) baseEffect;
            // Screen and param come from the same effect and are passed together to moveNavigate
            // with the captured NavController.
            chatFragment.moveNavigate(navController, moveScreenEffect.getScreen(), moveScreenEffect.getParam());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(final Object o, final Object o1) {
        // Casts the flow's untyped arguments and routes them through the typed invoke.
        return invoke((BaseEffect) o, (Continuation) o1);
    }
}
