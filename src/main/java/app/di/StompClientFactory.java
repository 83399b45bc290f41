package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import stomp.WebSocketClient;

/**
 * The STOMP client is built over the given OkHttp client. Null is rejected.
 */
public abstract class StompClientFactory implements Factory {
    public static WebSocketClient provideStompClient(OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStompClient(client));
    }
}
