/*
 * Sends telemetry payloads through a connected client. The static telemetryApi ties a name, the
 * client builder and a key together, and each instance is bound to it. log wraps the payload in a
 * TelemetryRemoteCall, which runs against the connected client and completes the returned task.
 */
package app.telemetry.client;

import app.api.ApiClientKey;
import app.api.ApiSettings;
import app.api.call.BackPressedCallback;
import app.api.call.FindPasswordEffectFactory;
import app.binder.ServiceFeatures;
import app.common.ComposerShownAction;
import app.common.TelemetryClientOptions;

import android.content.Context;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.tasks.Task;

/** Logging client implementation that sends telemetry payloads. */
public final class TelemetryLoggingClientImpl extends c_2 implements TelemetryLoggingClient {

    /**
     * Shared by every instance and also read by TelemetryRemoteCall, so it is built once when the
     * class initializes.
     */
    public static final b_2 telemetryApi =
            new b_2("ClientTelemetry.API", new TelemetryClientBuilder(), new ApiClientKey());

    public TelemetryLoggingClientImpl(Context context, TelemetryClientOptions options) {
        super(context, telemetryApi, options, ApiSettings.DEFAULT);
    }

    /** Sends the provided telemetry payload. */
    @Override
    public final Task log(ComposerShownAction payload) {
        FindPasswordEffectFactory dispatcherBuilder =
                BackPressedCallback.builder();
        dispatcherBuilder.setFeatures(ServiceFeatures.FEATURES);
        dispatcherBuilder.setAutoResolveMissingFeatures(false);
        dispatcherBuilder.run(new TelemetryRemoteCall(payload));
        // The returned task gets a null result once TelemetryRemoteCall has handed the payload to
        // the service.
        return doBestEffortWrite(dispatcherBuilder.build());
    }
}
