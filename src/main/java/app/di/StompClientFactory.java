/*
 * Returns the krossbow StompClient that NetworkModule.INSTANCE builds on the given OkHttpClient,
 * and throws if it is null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import org.hildan.krossbow.stomp.StompClient;

public abstract class StompClientFactory implements Factory {
    public static StompClient provideStompClient(OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStompClient(client));
    }
}
