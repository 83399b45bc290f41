/*
 * Tracks whether the app is in the foreground as a state flow. ON_START sets it to true, ON_STOP
 * sets it to false, and collectors read it through isInForeground. The annotated methods run only
 * while the observer is registered with a lifecycle.
 */
package app.featureflags;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class ProcessLifecycleObserver implements LifecycleObserver {

    @NotNull
    public static final ForegroundTrackerCompanion foregroundTracker = new ForegroundTrackerCompanion(null);
    /**
     * The state starts false, so collectors see background until the first ON_START. As a state
     * flow, it does not re-emit a value equal to the current one.
     */
    public final MutableStateFlow<Boolean> foregroundState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @NotNull
    public final Flow<Boolean> isInForeground() {
        // The state is exposed as a plain Flow, so callers get no setter.
        return foregroundState;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackgrounded() {
        Boolean value = Boolean.FALSE;
        foregroundState.setValue(value);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {
        Boolean value = Boolean.TRUE;
        foregroundState.setValue(value);
    }
}
