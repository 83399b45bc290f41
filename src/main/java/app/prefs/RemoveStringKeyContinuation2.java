/*
 * Edit block for a preferences DataStore. Given the mutable preferences, it deletes the string
 * entry named by the login preferences' userInfoKey and returns Unit without suspending. Each call
 * builds a fresh instance that holds those preferences as its argument.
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

public final class RemoveStringKeyContinuation2 extends SuspendLambda implements Function2 {
    public Object argument;
    public final LoginPreferences loginPreferences;

    public RemoveStringKeyContinuation2(LoginPreferences loginPreferences, Continuation continuation) {
        super(2, continuation);
        this.loginPreferences = loginPreferences;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RemoveStringKeyContinuation2 removeStringKeyContinuation2 = new RemoveStringKeyContinuation2(this.loginPreferences, continuation);
        // The preferences are attached to the newly created instance, keeping each edit's argument
        // separate.
        removeStringKeyContinuation2.argument = obj;
        return removeStringKeyContinuation2;
    }

    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        // Runs the body directly with Unit as the resume value, because a new instance has nothing
        // earlier to resume from.
        return ((RemoveStringKeyContinuation2) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The key is recreated from its name on each run. If no such entry exists, the removal
        // leaves the preferences untouched.
        Preferences.Key<String> key = PreferencesKeys.stringKey(this.loginPreferences.userInfoKey);
        ((MutablePreferences) this.argument).remove(key);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((MutablePreferences) obj, (Continuation) continuation);
    }
}
