/*
 * Injection factory producing the WorkScheduler: get asks each of its four providers for a value
 * and passes them to workScheduler. workScheduler builds a JobWorkScheduler from the context,
 * event store and config. create only stores the providers.
 */
package app.transport.scheduling;

import app.inject.Preconditions2;

import app.transport.jobs.JobWorkScheduler;
import app.transport.jobs.TransportConfig;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class WorkSchedulerFactory implements Factory {
    public final Provider contextProvider;
    public final Provider eventStoreProvider;
    public final Provider configProvider;
    public final Provider clockProvider;

    /**
     * Providers are stored unread; nothing is resolved until get.
     */
    public WorkSchedulerFactory(Provider<Context> provider, Provider<EventStore> provider2, Provider<TransportConfig> provider3, Provider<Clock> provider4) {
        this.contextProvider = provider;
        this.eventStoreProvider = provider2;
        this.configProvider = provider3;
        this.clockProvider = provider4;
    }

    public static WorkSchedulerFactory create(Provider<Context> provider, Provider<EventStore> provider2, Provider<TransportConfig> provider3, Provider<Clock> provider4) {
        return new WorkSchedulerFactory(provider, provider2, provider3, provider4);
    }

    public static WorkScheduler workScheduler(Context context, EventStore eventStore, TransportConfig transportConfig, Clock clock) {
        // A freshly constructed JobWorkScheduler is passed through checkNotNull with the standard
        // non-null provides message.
        return Preconditions2.checkNotNull(new JobWorkScheduler(context, eventStore, transportConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public WorkScheduler get() {
        // Each call builds a new JobWorkScheduler; no instance is kept between calls.
        return workScheduler((Context) this.contextProvider.get(), (EventStore) this.eventStoreProvider.get(), (TransportConfig) this.configProvider.get(), (Clock) this.clockProvider.get());
    }
}
