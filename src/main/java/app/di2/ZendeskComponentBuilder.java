/*
 * Collects the modules for a ZendeskComponent. zendeskModule must be set through its setter before
 * build, while the network and dispatcher modules fall back to fresh default instances.
 */
package app.di2;

import dagger.internal.Preconditions;

import app.network.NetworkModule;

import zendesk.android.internal.di.ZendeskComponent;

public final class ZendeskComponentBuilder {
  public ZendeskModule zendeskModule;
  public NetworkModule networkModule;
  public DispatcherModule dispatcherModule;
  public ZendeskComponentBuilder() {}
  public ZendeskComponentBuilder zendeskModule(ZendeskModule module) {
    // A null module throws NullPointerException here rather than at build time.
    this.zendeskModule = Preconditions.checkNotNull(module);
    return this;
  }

  public ZendeskComponent build() {
    // Throws IllegalStateException when zendeskModule was never set.
    Preconditions.checkBuilderRequirement(zendeskModule, ZendeskModule.class);
    if (networkModule == null) {
      this.networkModule = new NetworkModule();
    }
    if (dispatcherModule == null) {
      this.dispatcherModule = new DispatcherModule();
    }
    return new zendesk.android.internal.di.a_2(zendeskModule, networkModule, dispatcherModule);
  }
}
