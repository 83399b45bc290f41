/*
 * Obtains LoginPreferences for the given Context from DataStoreModule; checkNotNullFromProvides
 * throws a NullPointerException on a null result.
 */
package app.di;

import android.content.Context;

import app.prefs.LoginPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoginUtilDataStoreHelperProvider implements Factory<LoginPreferences> {
  public static LoginPreferences provideLoginUtilDataStoreHelper(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideLoginUtilDataStoreHelper(context));
  }
}
