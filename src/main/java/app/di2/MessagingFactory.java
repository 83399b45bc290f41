/*
 * Supplies Messaging from ZendeskInitializedModule: get forwards the module given at creation to
 * the static method, which calls providesMessaging and rejects a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zendesk.android.messaging.Messaging;

public final class MessagingFactory implements Factory<Messaging> {
  /**
   * Kept for the factory's lifetime; every get reuses this same module.
   */
  public final ZendeskInitializedModule module;

  public MessagingFactory(ZendeskInitializedModule module) {
    this.module = module;
  }

  public static MessagingFactory create (ZendeskInitializedModule module) {
    return new MessagingFactory(module);
  }

  public static Messaging providesMessaging(ZendeskInitializedModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesMessaging());
  }

  @Override
  public Messaging get() {
    return providesMessaging(module);
  }
}
