/*
 * Supplies FeatureFlagManager from ZendeskInitializedModule: create wraps the module in a factory,
 * and each get call goes through the static method, asking the module again.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import core.FeatureFlagManager;

public final class FeatureFlagManagerFactory implements Factory<FeatureFlagManager> {
  public final ZendeskInitializedModule module;

  public FeatureFlagManagerFactory(ZendeskInitializedModule module) {
    this.module = module;
  }

  public static FeatureFlagManagerFactory create (ZendeskInitializedModule module) {
    return new FeatureFlagManagerFactory(module);
  }

  public static FeatureFlagManager providesFeatureFlagManager(ZendeskInitializedModule module) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesFeatureFlagManager());
  }

  @Override
  public FeatureFlagManager get() {
    return providesFeatureFlagManager(module);
  }
}
