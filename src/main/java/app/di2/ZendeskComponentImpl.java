/*
 * Exposes Messaging, MessagingSingletons, ConversationKit and FeatureFlagManager through the
 * ZendeskInitializedComponent interface by reading raw providers and casting their results to the
 * declared return types.
 */
package app.di2;

import javax.inject.Provider;

import zendesk.android.internal.di.ZendeskInitializedComponent;
import zendesk.android.messaging.Messaging;
import zendesk.conversationkit.android.ConversationKit;

import core.FeatureFlagManager;
import messaging.MessagingSingletons;
import service.ServiceHolder;
import state.StateHolder;

public final class ZendeskComponentImpl implements ZendeskInitializedComponent {
  /**
   * Because these are raw Provider types, only the casts in the accessors check what each provider
   * supplies; a mismatched object fails with ClassCastException at the call.
   */
  public Provider conversationKitProvider;
  public Provider messagingProvider;
  public Provider contextProvider;
  public Provider mainScopeProvider;
  public Provider componentDataProvider;
  public Provider settingsApiProvider;
  public ServiceHolder serviceModule;
  public Provider mainDispatcherProvider;
  public Provider ioDispatcherProvider;
  public Provider persistenceDispatcherProvider;
  public StateHolder stateHolder;
  public Provider lifecycleObserverProvider;
  public Provider zendeskApiProvider;
  public Provider messagingServiceProvider;
  public Provider conversationKitServiceProvider;
  public Provider inputReducerProvider;
  public Provider factoryProvider;
  public Provider zendeskProvider;
  public Provider featureFlagManagerProvider;

  @Override
  public Messaging messaging() {
    // Every call asks the provider again, so whether callers share an instance depends on the
    // provider assigned to the field.
    return (Messaging) messagingProvider.get();
  }

  @Override
  public MessagingSingletons zendesk() {
    return (MessagingSingletons) zendeskProvider.get();
  }

  @Override
  public ConversationKit conversationKit() {
    return (ConversationKit) conversationKitProvider.get();
  }

  @Override
  public FeatureFlagManager featureFlagManager() {
    return (FeatureFlagManager) featureFlagManagerProvider.get();
  }
}
