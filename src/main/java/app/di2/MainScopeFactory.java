/*
 * Supplies a CoroutineScope from ZendeskModule; get hands the stored module to the static method,
 * which calls the module's matching method and checks the result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class MainScopeFactory implements Factory<CoroutineScope> {
  public final ZendeskModule module;

  public MainScopeFactory(ZendeskModule module) {
    this.module = module;
  }

  public static MainScopeFactory create (ZendeskModule module) {
    return new MainScopeFactory(module);
  }

  public static CoroutineScope mainScope$zendesk_zendesk_android(ZendeskModule module) {
    // A null scope from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.mainScope$zendesk_zendesk_android());
  }

  @Override
  public CoroutineScope get() {
    return mainScope$zendesk_zendesk_android(module);
  }
}
