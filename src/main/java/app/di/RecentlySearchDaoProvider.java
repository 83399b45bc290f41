/*
 * Pulls RecentlySearchDao out of the given RoomDatabase through DatabaseModule, so the DAO is
 * bound to that database instance; a null result throws.
 */
package app.di;

import com.example.data.database.RoomDatabase;
import com.example.data.database.dao.RecentlySearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RecentlySearchDaoProvider implements Factory<RecentlySearchDao> {
  public static RecentlySearchDao provideRecentlySearchDao(RoomDatabase roomDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRecentlySearchDao(roomDatabase));
  }
}
