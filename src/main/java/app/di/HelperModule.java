/*
 * Dagger module whose two @Singleton @Provides methods construct the URL helpers without any
 * dependencies; RegexHelperProvider and ChatHelperProvider reach them through the shared INSTANCE.
 */
package app.di;

import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import url.routing.UrlExtractor;
import url.routing.UrlMoveResolver;

public final class HelperModule {
  public static final HelperModule INSTANCE = new HelperModule();

  @Provides
  @Singleton
  @NotNull
  public final UrlExtractor provideRegexHelper() {
    return new UrlExtractor();
  }

  @Provides
  @Singleton
  @NotNull
  public final UrlMoveResolver provideChatHelper() {
    return new UrlMoveResolver();
  }
}
