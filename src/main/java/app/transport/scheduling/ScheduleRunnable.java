/*
 * Runnable that does one of two jobs chosen by kind, reading its four object fields as different
 * types for each job. Kind 0 finishes scheduling a transport event: it finds the backend,
 * decorates the event, persists it under the synchronization guard and reports the outcome to the
 * callback. Any other kind forwards a discarded-upstream notice to a media source listener.
 */
package app.transport.scheduling;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.logging.Logger;

public final class ScheduleRunnable implements Runnable {
    // 0 schedules a transport event; anything else reports discarded upstream media data.
    public final int kind;
    public final Object event;
    public final Object scheduler;
    public final Object request;
    public final Object callback;

    /**
     * Argument order is scheduler, request, callback, event, kind; TransportScheduler passes
     * itself, the context, the callback and the event.
     */
    public ScheduleRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.scheduler = obj;
        this.request = obj2;
        this.callback = obj3;
        this.event = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                final TransportContext transportContext = (TransportContext) this.request;
                final TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) this.callback;
                final EventInternal eventInternal = (EventInternal) this.event;
                final TransportScheduler transportScheduler = (TransportScheduler) this.scheduler;
                Logger logger = TransportScheduler.LOGGER;
                try {
                    TransportBackend transportBackend = transportScheduler.backendRegistry.get(transportContext.getBackendName());
                    // An unknown backend name is reported to the callback as an
                    // IllegalArgumentException rather than thrown.
                    if (transportBackend == null) {
                        String str = "Transport backend '" + transportContext.getBackendName() + "' is not registered";
                        logger.warning(str);
                        transportScheduleCallback.onSchedule(new IllegalArgumentException(str));
                    } else {
                        final EventInternal decoratedEvent = transportBackend.decorate(eventInternal);
                        // Uses the decorated event, not the original, so anything the backend adds
                        // is what gets stored.
                        transportScheduler.synchronizationGuard.runCriticalSection(new EventPersistTask(transportScheduler, transportContext, decoratedEvent));
                        transportScheduleCallback.onSchedule(null);
                    }
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    transportScheduleCallback.onSchedule(e);
                    return;
                }
            default:
                // Here scheduler is the event dispatcher, request the listener, callback the media
                // period id and event the load data.
                int i = ((MediaSourceEventListener.EventDispatcher) this.scheduler).windowIndex;
                ((MediaSourceEventListener) this.request).onUpstreamDiscarded(i, (MediaSource.MediaPeriodId) this.callback, (MediaLoadData) this.event);
                return;
        }
    }
}
