/*
 * Entry point for scheduling transport events: schedule only queues a kind-0 ScheduleRunnable on
 * the executor and returns. That runnable later uses the backend registry, synchronization guard,
 * event store and work scheduler held here. It reports success or failure through the callback.
 */
package app.transport.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.inject.Inject;

public final class TransportScheduler implements Scheduler {
    /**
     * Named after TransportRuntime, so warnings from scheduling appear under that logger.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final BackendRegistry backendRegistry;
    /**
     * Runs each scheduling job; whether that happens off the caller's thread depends on the
     * injected executor.
     */
    public final Executor executor;
    public final EventStore eventStore;
    public final SynchronizationGuard synchronizationGuard;
    public final WorkScheduler workScheduler;

    @Inject
    public TransportScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard synchronizationGuard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.synchronizationGuard = synchronizationGuard;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.Scheduler
    public void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback transportScheduleCallback) {
        // Callback is passed before event because the runnable's constructor takes scheduler,
        // request, callback, event, kind.
        this.executor.execute(new ScheduleRunnable(this, transportContext, transportScheduleCallback, event, 0));
    }
}
