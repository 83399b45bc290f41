/*
 * Builds the RoomRecentlySearchRepository binding by passing the RecentlySearchSource to
 * RepositoryModule.INSTANCE. Dagger's check throws if the module yields null instead of an
 * instance.
 */
package app.di;

import app.data.local.RecentlySearchSource;

import com.example.domain.repository.room.RoomRecentlySearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RecentlySearchRepositoryFactory implements Factory {
    public static RoomRecentlySearchRepository provideRecentlySearchRepository(RecentlySearchSource recentlySearchLocal) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRecentlySearchRepository(recentlySearchLocal));
    }
}
