/*
 * Supplies the ProcessLifecycleObserver built by ZendeskModule; get forwards the stored module to
 * the static method, which calls the module's provider and rejects null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import core.ProcessLifecycleObserver;

public final class LifecycleObserverFactory implements Factory<ProcessLifecycleObserver> {
  public final ZendeskModule module;

  public LifecycleObserverFactory(ZendeskModule module) {
    this.module = module;
  }

  public static LifecycleObserverFactory create (ZendeskModule module) {
    return new LifecycleObserverFactory(module);
  }

  /**
   * This static form lets a caller obtain the observer from a module without constructing a
   * factory.
   */
  public static ProcessLifecycleObserver provideProcessLifecycleObserver$zendesk_zendesk_android(ZendeskModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideProcessLifecycleObserver$zendesk_zendesk_android());
  }

  @Override
  public ProcessLifecycleObserver get() {
    return provideProcessLifecycleObserver$zendesk_zendesk_android(module);
  }
}
