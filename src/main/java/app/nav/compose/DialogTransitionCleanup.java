/*
 * A coroutine body that finishes pending dialog transitions. It walks the set held by the
 * current-entries state and reports the transition as complete for each entry that is neither on
 * the navigator's back stack nor in the tracked entries collection. It never suspends, so one run
 * handles the whole set and then returns. create rebuilds it from the same captured state,
 * navigator and collection, and it does not keep the scope argument.
 */
package app.nav.compose;

import androidx.compose.runtime.State;

import app.compose.snapshot.ItemActionCallbacks;
import w2.NavBackStackEntry;
import app.reflect.SuspendLambda;

import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DialogTransitionCleanup extends SuspendLambda implements Function2 {
    public final State<? extends Set<NavBackStackEntry>> $currentEntries;
    public final ItemActionCallbacks $entries;
    public final DialogState $navigator;

    public DialogTransitionCleanup(State<? extends Set<NavBackStackEntry>> state, DialogState dialogState, ItemActionCallbacks itemActionCallbacks, Continuation continuation) {
        super(2, continuation);
        this.$currentEntries = state;
        this.$navigator = dialogState;
        this.$entries = itemActionCallbacks;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new DialogTransitionCleanup(this.$currentEntries, this.$navigator, this.$entries, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    /**
     * The generic invoke casts its arguments and forwards them here; this builds a new instance
     * for the continuation and runs its body directly.
     */
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DialogTransitionCleanup) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The marker is read but not used, since nothing here suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Entries that left the back stack and are no longer tracked finish their transition
        for (NavBackStackEntry navBackStackEntry : (Set<NavBackStackEntry>) LuxuryHomeFragment._access$DialogHost$lambda$1(this.$currentEntries)) {
            // The back stack is read again for each entry, and both checks must fail before the
            // completion call; an entry still present in either place is left alone.
            if (!((List) this.$navigator.getBackStack$navigation_compose_release().getValue()).contains(navBackStackEntry) && !this.$entries.contains(navBackStackEntry)) {
                this.$navigator.onTransitionComplete$navigation_compose_release(navBackStackEntry);
            }
        }
        return Unit.INSTANCE;
    }
}
