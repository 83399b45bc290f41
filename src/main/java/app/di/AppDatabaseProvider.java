/*
 * Obtains the RoomDatabase for the given Context from DatabaseModule; a null result from the
 * module makes checkNotNullFromProvides throw.
 */
package app.di;

import android.content.Context;

import com.example.data.database.RoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppDatabaseProvider implements Factory<RoomDatabase> {
  public static RoomDatabase provideAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
