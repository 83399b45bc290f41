/*
 * Obtains AppPreferences for the given Context from DataStoreModule; checkNotNullFromProvides
 * throws if the module returns null.
 */
package app.di;

import android.content.Context;

import app.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DataStoreHelperProvider implements Factory<AppPreferences> {
  public static AppPreferences provideDataStoreHelper(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideDataStoreHelper(context));
  }
}
