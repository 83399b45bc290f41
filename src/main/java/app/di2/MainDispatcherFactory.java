/*
 * Supplies the CoroutineDispatcher returned by DispatcherModule.mainDispatcher, passing each get
 * call through the static method to the module.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final DispatcherModule module;

  public MainDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  public static MainDispatcherFactory create (DispatcherModule module) {
    return new MainDispatcherFactory(module);
  }

  public static CoroutineDispatcher mainDispatcher(DispatcherModule module) {
    // NullPointerException is thrown if mainDispatcher returns null, which keeps null out of
    // anything injected with this dispatcher.
    return Preconditions.checkNotNullFromProvides(module.mainDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    return mainDispatcher(module);
  }
}
