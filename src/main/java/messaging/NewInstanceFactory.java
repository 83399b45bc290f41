/*
 * Dagger Factory that builds a new MessagingViewModel on every get() call. create() only returns
 * the shared instance from FactoryHolder.
 */
package messaging;

import dagger.internal.Factory;

public final class NewInstanceFactory implements Factory<MessagingViewModel> {
  @Override
  public MessagingViewModel get() {
    return newInstance();
  }

  public static NewInstanceFactory create() {
    return FactoryHolder.INSTANCE;
  }

  public static MessagingViewModel newInstance() {
    return new MessagingViewModel();
  }
}
