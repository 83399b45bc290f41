/*
 * Supplies the CoroutineDispatcher returned by DispatcherModule.ioDispatcher; get and the static
 * method both end in one call to that module method.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * MainDispatcherFactory and PersistenceDispatcherFactory share this CoroutineDispatcher type, so
 * the three cannot be told apart by their bound type alone.
 */
public final class IoDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final DispatcherModule module;

  public IoDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  public static IoDispatcherFactory create (DispatcherModule module) {
    return new IoDispatcherFactory(module);
  }

  public static CoroutineDispatcher ioDispatcher(DispatcherModule module) {
    return Preconditions.checkNotNullFromProvides(module.ioDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    return ioDispatcher(module);
  }
}
