/*
 * A one-shot suspend block that stores value, boxed as a Long, under the long key named by
 * keys.bookingConsIdKey in the MutablePreferences it receives, replacing any earlier entry. create
 * clones the block with the captured keys and value around a receiver, and invoke runs that clone
 * at once. invokeSuspend finishes in one step and never suspends.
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

public final class SetLongKeyAction extends SuspendLambda implements Function2 {
   public final AppPreferences keys;
   public final long value;
   public Object preferences;

   public SetLongKeyAction(AppPreferences keys, long value, Continuation completion) {
      // Arity 2 covers the receiver preferences and the continuation.
      super(2, completion);
      this.keys = keys;
      this.value = value;
   }

   @Override
   public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
      SetLongKeyAction action = new SetLongKeyAction(this.keys, this.value, completion);
      action.preferences = receiver;
      return (Continuation)action;
   }

   public final Object invoke(MutablePreferences preferences, Continuation<? super Unit> completion) {
      return ((SetLongKeyAction)this.create(preferences, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume result is rethrown here, before anything is written.
      ResultKt.throwOnFailure(result);
      ((MutablePreferences)this.preferences).set(PreferencesKeys.longKey(this.keys.bookingConsIdKey), Boxing.boxLong(this.value));
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object preferences, Object completion) {
      return invoke((MutablePreferences)preferences, (Continuation)completion);
   }
}
