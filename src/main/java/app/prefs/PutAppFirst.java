/*
 * Saves a boolean flag in DataStore preferences under the key named by store.appFirstKey. The
 * typed invoke builds a copy through create, which binds the MutablePreferences passed in. It then
 * runs invokeSuspend on that copy, which boxes the value, sets it and completes with Unit at once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutAppFirst extends SuspendLambda implements Function2 {

    public final boolean value;

    public final AppPreferences store;

    public Object preferences;

    public PutAppFirst(final AppPreferences store, final boolean value, final Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.store = store;
    }

    /**
     * Produces a fresh lambda for each run, so the preferences binding of one run never carries
     * into another; store and value carry over unchanged.
     */
    @Override
    public final Continuation create(final Object object, final Continuation<?> continuation) {
        PutAppFirst copy = new PutAppFirst(this.store, this.value, continuation);
        copy.preferences = object;
        return copy;
    }

    public final Object invoke(final MutablePreferences mutablePreferences, final Continuation<? super Unit> continuation) {
        return ((PutAppFirst) this.create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        ((MutablePreferences) this.preferences).set(PreferencesKeys.booleanKey(this.store.appFirstKey), Boxing.boxBoolean(this.value));
        return Unit.INSTANCE;
    }

    /**
     * This is the generic Function2 entry point. It casts both arguments, so a first argument that
     * is not a MutablePreferences throws ClassCastException.
     */
    @Override
    public Object invoke(final Object object, final Object continuation) {
        return invoke((MutablePreferences) object, (Continuation) continuation);
    }
}
