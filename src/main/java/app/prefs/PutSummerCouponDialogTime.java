/*
 * Stores the string in value into DataStore preferences under a string key built from
 * store.summerCouponDialogTimeKey. create binds the MutablePreferences to a new copy carrying the
 * same store and value. invoke then runs invokeSuspend on that copy, which rethrows a failed
 * result, sets the entry and returns Unit without suspending.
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

public final class PutSummerCouponDialogTime extends SuspendLambda implements Function2 {

    public final String value;

    public final AppPreferences store;

    /**
     * Holds the MutablePreferences given to create and is cast back to that type in invokeSuspend.
     */
    public Object preferences;

    public PutSummerCouponDialogTime(final AppPreferences store, final String value, final Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.store = store;
    }

    @Override
    public final Continuation create(final Object object, final Continuation<?> continuation) {
        PutSummerCouponDialogTime copy = new PutSummerCouponDialogTime(this.store, this.value, continuation);
        copy.preferences = object;
        return copy;
    }

    /**
     * Create must run first: invoking the body on this instance directly would find no preferences
     * bound.
     */
    public final Object invoke(final MutablePreferences mutablePreferences, final Continuation<? super Unit> continuation) {
        return ((PutSummerCouponDialogTime)this.create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        ((MutablePreferences) this.preferences).set(PreferencesKeys.stringKey(this.store.summerCouponDialogTimeKey), this.value);
        return Unit.INSTANCE;
    }

    /**
     * Untyped entry point that casts its arguments and hands off to the typed invoke.
     */
    @Override
    public Object invoke(final Object object, final Object continuation) {
        return invoke((MutablePreferences) object, (Continuation) continuation);
    }
}
