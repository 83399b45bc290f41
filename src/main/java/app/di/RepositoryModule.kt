/*
 * Binds each domain repository interface to its implementation for the app-wide Hilt component.
 * Each provider wraps an injected data source, and one also takes a URL helper, in a repository
 * class. Every binding is @Singleton, so all injection points share one repository instance for
 * the life of the application. The interceptors reach their stored token, locale and country code
 * through the DataStoreRepository and LoginUtilDataStoreRepository bound here.
 */
package app.di

import app.data.local.RecentlySearchSource
import app.data.regex.RegexRepositoryImpl
import app.data.repository.AwsRepositoryImpl
import app.data.repository.ChatRepositoryImpl
import app.data.repository.RemoteSuspendRepository
import app.data.repository.SuspendAuctionApiRepositoryImpl
import app.data.repository.SuspendV2ApiRepositoryImpl
import app.data.room.RoomRecentlySearchRepositoryImpl
import app.data.source.DataStoreDataSourceImpl
import app.data.source.LoginUtilDataStoreDataSourceImpl
import app.datastore.DataStoreRepositoryImpl
import app.datastore.LoginUtilDataStoreRepositoryImpl
import app.luxury2.V2ApiRepositoryImpl
import app.remote.AWSDataSourceImpl
import app.remote.ChatDataSourceImpl
import app.remote.SuspendAuctionApiDataSourceImpl
import app.remote.SuspendDataSourceImpl
import app.remote.SuspendV2ApiDataSourceImpl
import datasource.V2ApiDataSourceImpl
import com.example.domain.repository.AWSRepository
import com.example.domain.repository.ChatRepository
import com.example.domain.repository.SuspendAuctionApiRepository
import com.example.domain.repository.SuspendRepository
import com.example.domain.repository.SuspendV2ApiRepository
import com.example.domain.repository.data_store.DataStoreRepository
import com.example.domain.repository.data_store.LoginUtilDataStoreRepository
import com.example.domain.repository.newrespository.V2ApiRepository
import com.example.domain.repository.regex_repo.RegexRepository
import com.example.domain.repository.room.RoomRecentlySearchRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import url.routing.UrlExtractor
import url.routing.UrlMoveResolver

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    @Provides
    @Singleton
    fun provideSuspendV2ApiRepository(
        impl: SuspendV2ApiDataSourceImpl
    ): SuspendV2ApiRepository {
        // The suspend V2 API repository is built only from its data source implementation.
        return SuspendV2ApiRepositoryImpl(impl)
    }

    @Provides
    @Singleton
    fun provideV2ApiRepository(
        impl: V2ApiDataSourceImpl
    ): V2ApiRepository {
        // V2ApiRepositoryImpl wraps the V2ApiDataSourceImpl data source.
        return V2ApiRepositoryImpl(impl)
    }

    @Provides
    @Singleton
    fun provideSuspendApiRepository(
        impl: SuspendDataSourceImpl
    ): SuspendRepository {
        // SuspendRepository is bound to RemoteSuspendRepository, which wraps
        // SuspendDataSourceImpl.
        return RemoteSuspendRepository(impl)
    }

    @Provides
    @Singleton
    fun provideSuspendAuctionApiRepository(
        impl: SuspendAuctionApiDataSourceImpl
    ): SuspendAuctionApiRepository {
        // The auction API repository wraps its suspend data source.
        return SuspendAuctionApiRepositoryImpl(impl)
    }

    @Provides
    @Singleton
    fun provideAWSRepository(
        impl: AWSDataSourceImpl
    ): AWSRepository {
        // AWSRepository is bound to AwsRepositoryImpl over AWSDataSourceImpl.
        return AwsRepositoryImpl(impl)
    }

    @Provides
    @Singleton
    fun provideChatRepository(
        impl: ChatDataSourceImpl,
        helper: UrlMoveResolver,
        dataStoreImpl: DataStoreDataSourceImpl,
        userDataStoreImpl: LoginUtilDataStoreDataSourceImpl
    ): ChatRepository {
        // The chat repository is the only one here built from several collaborators. The arguments
        // go in this order: chat data source, UrlMoveResolver, then the general data-store source
        // and the login-util data-store source.
        return ChatRepositoryImpl(
            impl, helper, dataStoreImpl, userDataStoreImpl
        )
    }

    @Provides
    @Singleton
    fun provideDataStoreRepository(
        impl: DataStoreDataSourceImpl
    ): DataStoreRepository {
        // This is the DataStoreRepository that AuthInterceptor reads for the Accept-Language and
        // X-Wini-Country headers.
        return DataStoreRepositoryImpl(impl)
    }

    @Provides
    @Singleton
    fun provideLoginUtilDataStoreRepository(
        impl: LoginUtilDataStoreDataSourceImpl
    ): LoginUtilDataStoreRepository {
        // This is the LoginUtilDataStoreRepository that AuthInterceptor uses to read and store the
        // access and refresh tokens.
        return LoginUtilDataStoreRepositoryImpl(impl)
    }

    @Provides
    @Singleton
    fun provideRecentlySearchRepository(
        impl: RecentlySearchSource
    ): RoomRecentlySearchRepository {
        // Recent searches are backed by RecentlySearchSource through the Room-based repository
        // implementation.
        return RoomRecentlySearchRepositoryImpl(impl)
    }

    @Provides
    @Singleton
    fun provideRegexRepository(
        helper: UrlExtractor
    ): RegexRepository {
        // RegexRepository takes a UrlExtractor rather than a data source, unlike the other
        // bindings in this module.
        return RegexRepositoryImpl(helper)
    }
}
