/*
 * Supplies an Android Context obtained from ZendeskModule: get passes the stored module to the
 * static method, which calls the module's context method and checks the result.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  public final ZendeskModule module;

  public ContextFactory(ZendeskModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context$zendesk_zendesk_android(module);
  }

  public static ContextFactory create (ZendeskModule module) {
    return new ContextFactory(module);
  }

  public static Context context$zendesk_zendesk_android(ZendeskModule module) {
    // A null Context from the module raises NullPointerException here instead of reaching injected
    // consumers.
    return Preconditions.checkNotNullFromProvides(module.context$zendesk_zendesk_android());
  }
}
