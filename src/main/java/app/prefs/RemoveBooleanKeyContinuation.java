/*
 * Edit block for a preferences DataStore. Given the mutable preferences, it removes the boolean
 * entry named by the login preferences' isAppLoggedInKey and returns Unit without suspending. Each
 * invocation runs on a fresh instance that holds the mutable preferences as its argument.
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

public final class RemoveBooleanKeyContinuation extends SuspendLambda implements Function2 {
    public Object argument;
    public final LoginPreferences loginPreferences;

    public RemoveBooleanKeyContinuation(LoginPreferences loginPreferences, Continuation continuation) {
        super(2, continuation);
        this.loginPreferences = loginPreferences;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RemoveBooleanKeyContinuation removeBooleanKeyContinuation = new RemoveBooleanKeyContinuation(this.loginPreferences, continuation);
        // The preferences object is stored on the new instance, so the body edits whatever the
        // caller passed in and not a shared copy.
        removeBooleanKeyContinuation.argument = obj;
        return removeBooleanKeyContinuation;
    }

    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        // Starts the body with Unit, because a fresh instance has no earlier suspension result to
        // deliver.
        return ((RemoveBooleanKeyContinuation) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The key is rebuilt from the stored name on every run. Removing a key that is absent
        // leaves the preferences unchanged, so running the block twice is harmless.
        Preferences.Key<Boolean> key = PreferencesKeys.booleanKey(this.loginPreferences.isAppLoggedInKey);
        ((MutablePreferences) this.argument).remove(key);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((MutablePreferences) obj, (Continuation) continuation);
    }
}
