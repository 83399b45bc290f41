/*
 * Hands Dagger the UrlMoveResolver built by HelperModule, which constructs a new instance on every
 * call, after a null check.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import url.routing.UrlMoveResolver;

public abstract class ChatHelperProvider implements Factory<UrlMoveResolver> {
  public static UrlMoveResolver provideChatHelper() {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideChatHelper());
  }
}
