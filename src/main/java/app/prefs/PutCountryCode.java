/*
 * Puts the string held in value into DataStore preferences under a string key built from
 * store.countryCodeKey. Callers go through invoke, which makes a bound copy with create and runs
 * its invokeSuspend. That body checks the resume result, sets the entry and returns Unit, never
 * suspending.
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

public final class PutCountryCode extends SuspendLambda implements Function2 {

    public final String value;

    public final AppPreferences store;

    /**
     * Typed as Object and cast in invokeSuspend. It holds whatever create received, which must be
     * the MutablePreferences being edited.
     */
    public Object preferences;

    public PutCountryCode(final AppPreferences store, final String value, final Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.store = store;
    }

    @Override
    public final Continuation create(final Object object, final Continuation<?> continuation) {
        PutCountryCode copy = new PutCountryCode(this.store, this.value, continuation);
        copy.preferences = object;
        return copy;
    }

    public final Object invoke(final MutablePreferences mutablePreferences, final Continuation<? super Unit> continuation) {
        return ((PutCountryCode)this.create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The key is rebuilt from the store's key name on every run, and set replaces any earlier
     * entry under that key.
     */
    @Override
    public final Object invokeSuspend(final Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        ((MutablePreferences) this.preferences).set(PreferencesKeys.stringKey(this.store.countryCodeKey), this.value);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(final Object object, final Object continuation) {
        return invoke((MutablePreferences) object, (Continuation) continuation);
    }
}
