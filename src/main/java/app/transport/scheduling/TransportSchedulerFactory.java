/*
 * Injection factory for TransportScheduler, holding one provider per constructor dependency. get
 * pulls a value from each of the five providers and builds a new scheduler, so nothing is cached
 * here. create only wraps the providers, and newInstance builds directly from ready values.
 */
package app.transport.scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class TransportSchedulerFactory implements Factory {
    /**
     * Raw Provider fields; get casts each result to the dependency type expected at that position.
     */
    public final Provider executorProvider;
    public final Provider backendRegistryProvider;
    public final Provider workSchedulerProvider;
    public final Provider eventStoreProvider;
    public final Provider synchronizationGuardProvider;

    public TransportSchedulerFactory(Provider<Executor> provider, Provider<BackendRegistry> provider2, Provider<WorkScheduler> provider3, Provider<EventStore> provider4, Provider<SynchronizationGuard> provider5) {
        this.executorProvider = provider;
        this.backendRegistryProvider = provider2;
        this.workSchedulerProvider = provider3;
        this.eventStoreProvider = provider4;
        this.synchronizationGuardProvider = provider5;
    }

    /**
     * Static helper equal to calling the constructor with the same five providers.
     */
    public static TransportSchedulerFactory create(Provider<Executor> provider, Provider<BackendRegistry> provider2, Provider<WorkScheduler> provider3, Provider<EventStore> provider4, Provider<SynchronizationGuard> provider5) {
        return new TransportSchedulerFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Argument order must match the TransportScheduler constructor: executor, registry, work
     * scheduler, event store, guard.
     */
    public static TransportScheduler newInstance(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard synchronizationGuard) {
        return new TransportScheduler(executor, backendRegistry, workScheduler, eventStore, synchronizationGuard);
    }

    @Override // javax.inject.Provider
    public TransportScheduler get() {
        // Providers are queried in constructor order; a provider returning the wrong type fails
        // here with a ClassCastException.
        return newInstance((Executor) this.executorProvider.get(), (BackendRegistry) this.backendRegistryProvider.get(), (WorkScheduler) this.workSchedulerProvider.get(), (EventStore) this.eventStoreProvider.get(), (SynchronizationGuard) this.synchronizationGuardProvider.get());
    }
}
