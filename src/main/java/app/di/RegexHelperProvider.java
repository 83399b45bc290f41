/*
 * Hands Dagger HelperModule's UrlExtractor, which is freshly constructed on each module call,
 * after a null check.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import url.routing.UrlExtractor;

public abstract class RegexHelperProvider implements Factory<UrlExtractor> {
  public static UrlExtractor provideRegexHelper() {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideRegexHelper());
  }
}
