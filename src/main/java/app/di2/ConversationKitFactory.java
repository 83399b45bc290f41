/*
 * Supplies ConversationKit from ZendeskInitializedModule. The static method works without a
 * factory instance, and get simply forwards the module the factory was created with.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zendesk.conversationkit.android.ConversationKit;

public final class ConversationKitFactory implements Factory<ConversationKit> {
  public final ZendeskInitializedModule module;

  public ConversationKitFactory(ZendeskInitializedModule module) {
    this.module = module;
  }

  public static ConversationKitFactory create (ZendeskInitializedModule module) {
    return new ConversationKitFactory(module);
  }

  public static ConversationKit providesConversationKit(ZendeskInitializedModule module) {
    // Fails with NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.providesConversationKit());
  }

  @Override
  public ConversationKit get() {
    return providesConversationKit(module);
  }
}
