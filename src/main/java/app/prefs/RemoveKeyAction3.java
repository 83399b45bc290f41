/*
 * A one-shot suspend block that deletes the string entry named by keys.transactionIdKey from the
 * MutablePreferences it receives. create clones it around a receiver, invoke runs that clone at
 * once, and invokeSuspend finishes in one step without suspending.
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

public final class RemoveKeyAction3 extends SuspendLambda implements Function2 {
   public final AppPreferences keys;
   /**
    * Set only by create; an instance made straight from the constructor still holds null here, and
    * invokeSuspend would throw when it calls remove on it.
    */
   public Object preferences;

   public RemoveKeyAction3(AppPreferences keys, Continuation completion) {
      super(2, completion);
      this.keys = keys;
   }

   @Override
   public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
      RemoveKeyAction3 action = new RemoveKeyAction3(this.keys, completion);
      action.preferences = receiver;
      return (Continuation)action;
   }

   public final Object invoke(MutablePreferences preferences, Continuation<? super Unit> completion) {
      return ((RemoveKeyAction3)this.create(preferences, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume result is rethrown before the removal; removing a key that is absent
      // leaves the preferences unchanged.
      ResultKt.throwOnFailure(result);
      ((MutablePreferences)this.preferences).remove(PreferencesKeys.stringKey(this.keys.transactionIdKey));
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object preferences, Object completion) {
      return invoke((MutablePreferences)preferences, (Continuation)completion);
   }
}
