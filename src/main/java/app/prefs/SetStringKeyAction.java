/*
 * A one-shot suspend block that stores value under the string key named by
 * loginPreferences.accessTokenKey in the MutablePreferences it receives, replacing any earlier
 * entry. create clones the block with the captured holder and value around a receiver, and invoke
 * runs that clone at once. invokeSuspend finishes in one step and never suspends.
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

public final class SetStringKeyAction extends SuspendLambda implements Function2 {
   public final LoginPreferences loginPreferences;
   public final String value;
   /**
    * Filled only by create, so invokeSuspend must run on a clone and not on a constructor-made
    * instance, whose field is still null.
    */
   public Object preferences;

   public SetStringKeyAction(LoginPreferences loginPreferences, String value, Continuation completion) {
      super(2, completion);
      this.loginPreferences = loginPreferences;
      this.value = value;
   }

   @Override
   public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
      SetStringKeyAction action = new SetStringKeyAction(this.loginPreferences, this.value, completion);
      action.preferences = receiver;
      return (Continuation)action;
   }

   public final Object invoke(MutablePreferences preferences, Continuation<? super Unit> completion) {
      return ((SetStringKeyAction)this.create(preferences, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume result is rethrown here, before anything is written.
      ResultKt.throwOnFailure(result);
      ((MutablePreferences)this.preferences).set(PreferencesKeys.stringKey(this.loginPreferences.accessTokenKey), this.value);
      return Unit.INSTANCE;
   }

   /**
    * Untyped Function2 entry point; its casts throw ClassCastException for arguments other than a
    * MutablePreferences and a Continuation.
    */
   @Override
   public Object invoke(Object preferences, Object completion) {
      return invoke((MutablePreferences)preferences, (Continuation)completion);
   }
}
