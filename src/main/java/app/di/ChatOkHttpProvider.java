/*
 * Builds the chat OkHttpClient around the given AuthInterceptor through NetworkModule, and
 * null-checks the result before Dagger receives it.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public abstract class ChatOkHttpProvider implements Factory<OkHttpClient> {
  public static OkHttpClient provideChatOkHttp(AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChatOkHttp(authInterceptor));
  }
}
