/*
 * Returns the ChatApi from NetworkModule.INSTANCE, built from the supplied Retrofit, and throws if
 * the module hands back null.
 */
package app.di;

import com.example.data.network.service.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ChatRemoteFactory implements Factory {
    public static ChatApi provideChatRemote(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChatRemote(retrofit));
    }
}
