/*
 * Writes the boolean given at construction into DataStore preferences under the key named by
 * store.accessAgreedKey. As a two-argument suspend lambda, create binds a MutablePreferences to a
 * fresh copy, invoke runs create and then invokeSuspend, and invokeSuspend sets the value and
 * returns Unit without suspending.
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

public final class PutAccessAgreed extends SuspendLambda implements Function2 {
    public final boolean value;

    public final AppPreferences store;

    /**
     * Bound only by create. On an instance built directly it stays null, and invokeSuspend would
     * then fail at the set call.
     */
    public Object preferences;

    public PutAccessAgreed(final AppPreferences store, final boolean value, final Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.store = store;
    }

    @Override
    public final Continuation create(final Object o, final Continuation<?> continuation) {
        PutAccessAgreed copy = new PutAccessAgreed(this.store, this.value, continuation);
        copy.preferences = o;
        return copy;
    }

    public final Object invoke(final MutablePreferences mutablePreferences, final Continuation<? super Unit> continuation) {
        return ((PutAccessAgreed)this.create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown here, so nothing is written when the resumption carries an
        // exception.
        ResultKt.throwOnFailure(object);
        ((MutablePreferences) this.preferences).set(PreferencesKeys.booleanKey(this.store.accessAgreedKey), Boxing.boxBoolean(this.value));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(final Object object, final Object continuation) {
        return invoke((MutablePreferences) object, (Continuation) continuation);
    }
}
