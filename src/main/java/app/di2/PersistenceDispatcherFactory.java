/*
 * Supplies the CoroutineDispatcher returned by DispatcherModule.persistenceDispatcher, routing
 * each get through the static method so both paths share the null check.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PersistenceDispatcherFactory implements Factory<CoroutineDispatcher> {
  /**
   * The module is supplied once at creation; get does not accept another module.
   */
  public final DispatcherModule module;

  public PersistenceDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  public static PersistenceDispatcherFactory create (DispatcherModule module) {
    return new PersistenceDispatcherFactory(module);
  }

  public static CoroutineDispatcher persistenceDispatcher(DispatcherModule module) {
    return Preconditions.checkNotNullFromProvides(module.persistenceDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    return persistenceDispatcher(module);
  }
}
