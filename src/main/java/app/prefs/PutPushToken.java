/*
 * Writes the string held in value into DataStore preferences under the string key named by
 * store.pushTokenKey. It follows the suspend-lambda sequence: invoke calls create to bind the
 * MutablePreferences to a fresh copy, then runs invokeSuspend, which sets the entry and returns
 * Unit immediately.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutPushToken extends SuspendLambda implements Function2 {
    public final String value;

    public final AppPreferences store;

    /**
     * Bound per copy in create. invokeSuspend needs it non-null to perform the write.
     */
    public Object preferences;

    public PutPushToken(final AppPreferences store, final String value, final Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.store = store;
    }

    @Override
    public final Continuation create(final Object o, final Continuation<?> continuation) {
        PutPushToken copy = new PutPushToken(this.store, this.value, continuation);
        copy.preferences = o;
        return copy;
    }

    /**
     * Each call edits the preferences object passed in, through a new copy rather than this
     * instance.
     */
    public final Object invoke(final MutablePreferences mutablePreferences, final Continuation<? super Unit> continuation) {
        return ((PutPushToken) this.create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        ((MutablePreferences) this.preferences).set(PreferencesKeys.stringKey(this.store.pushTokenKey), this.value);
        return Unit.INSTANCE;
    }

    /**
     * Function2 bridge that narrows both parameters to their real types and forwards to the typed
     * invoke.
     */
    @Override
    public Object invoke(final Object object, final Object continuation) {
        return invoke((MutablePreferences) object, (Continuation) continuation);
    }
}
