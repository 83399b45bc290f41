/*
 * Assembles the ChatRepository binding by passing the chat data source, URL move resolver and both
 * data store sources straight to RepositoryModule.INSTANCE. The argument order must match the
 * module method, and a null result throws before any injection site sees it.
 */
package app.di;

import app.data.source.DataStoreDataSourceImpl;
import app.data.source.LoginUtilDataStoreDataSourceImpl;
import app.remote.ChatDataSourceImpl;
import url.routing.UrlMoveResolver;

import com.example.domain.repository.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChatRepositoryFactory implements Factory {
    public static ChatRepository provideChatRepository(ChatDataSourceImpl chatDataSourceImpl, UrlMoveResolver urlMoveResolver, DataStoreDataSourceImpl dataStoreDataSourceImpl, LoginUtilDataStoreDataSourceImpl loginUtilDataStoreDataSourceImpl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideChatRepository(chatDataSourceImpl, urlMoveResolver, dataStoreDataSourceImpl, loginUtilDataStoreDataSourceImpl));
    }
}
