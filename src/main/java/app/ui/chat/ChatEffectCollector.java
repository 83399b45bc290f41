/*
 * Coroutine body that starts collecting the chat view model's effect flow in a given scope. create
 * copies the captured fragment and NavController into a fresh instance and stores the scope in
 * L$0. invokeSuspend then attaches a ChatEffectHandler to each emitted effect and launches the
 * collection. It returns at once without suspending.
 */
package app.ui.chat;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.MyChatsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class ChatEffectCollector extends SuspendLambda implements Function2 {
    public final NavController $navController;
    public Object L$0;
    public final ChatFragment this$0;

    public ChatEffectCollector(final ChatFragment this$0,
                               final NavController $navController,
                               final Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$navController = $navController;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // A new instance per call keeps each scope in its own L$0 rather than overwriting a shared
        // one.
        final ChatEffectCollector collector = new ChatEffectCollector(this.this$0, this.$navController, continuation);
        collector.L$0 = value;
        return (Continuation) collector;
    }

    @Override
    public Object invoke(final Object o, final Object o1) {
        return invoke((CoroutineScope) o, (Continuation) o1);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        // L$0 holds the scope only after create has run, so invokeSuspend relies on being reached
        // through create or invoke.
        final CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        final ChatFragment chatFragment = this.this$0;
        // Handle every effect emitted by the view model within this scope.
        FlowKt.launchIn(FlowKt.onEach(new ViewModelProvider(chatFragment).get(MyChatsViewModel.class).getEffects(), new ChatEffectHandler(chatFragment, this.$navController, null)), coroutineScope);
        // The collection lives in coroutineScope and stops when that scope is cancelled, while
        // this body finishes right after launching it.
        return Unit.INSTANCE;
    }

    public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super Unit> continuation) {
        // Routing through create gives each call its own instance, and that instance holds the
        // scope before the body runs.
        return ((ChatEffectCollector) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
