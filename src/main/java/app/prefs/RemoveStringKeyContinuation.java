/*
 * Edit block for a preferences DataStore. Handed the mutable preferences, it deletes the string
 * entry named by the login preferences' accessTokenKey and finishes with Unit without suspending.
 * Every invocation creates a new instance that keeps the mutable preferences as its argument.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveStringKeyContinuation extends SuspendLambda implements Function2 {
    public Object argument;
    public final LoginPreferences loginPreferences;

    public RemoveStringKeyContinuation(LoginPreferences loginPreferences, Continuation continuation) {
        super(2, continuation);
        this.loginPreferences = loginPreferences;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RemoveStringKeyContinuation removeStringKeyContinuation = new RemoveStringKeyContinuation(this.loginPreferences, continuation);
        // The new instance, not this one, receives the preferences, so repeated edits do not share
        // state.
        removeStringKeyContinuation.argument = obj;
        return removeStringKeyContinuation;
    }

    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        // The body runs at once with Unit as the resume value, since nothing suspended earlier.
        return ((RemoveStringKeyContinuation) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Built from the stored key name each time. Removing an absent entry changes nothing, so
        // the block is safe to repeat.
        Preferences.Key<String> key = PreferencesKeys.stringKey(this.loginPreferences.accessTokenKey);
        ((MutablePreferences) this.argument).remove(key);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((MutablePreferences) obj, (Continuation) continuation);
    }
}
