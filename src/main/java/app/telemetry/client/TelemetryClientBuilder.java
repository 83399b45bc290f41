/*
 * Creates the connection client for the telemetry API. TelemetryLoggingClientImpl registers this
 * builder in its telemetryApi. The HomeErrorCallback returned here is the client that
 * TelemetryRemoteCall later casts back to reach the service. The options object is narrowed to
 * TelemetryClientOptions before construction, and every other argument is passed through
 * unchanged.
 */
package app.telemetry.client;

import app.api.ApiClientFactory;
import app.common.ClientConnectionSettings;
import app.common.TelemetryClientOptions;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/** Factory that builds the low-level client for telemetry. */
public final class TelemetryClientBuilder extends ApiClientFactory {
    @Override
    public final Api$Client buildClient(
            Context context,
            Looper looper,
            ClientConnectionSettings settings,
            Object apiOptions,
            ConnectionCallbacks callbacks,
            OnConnectionFailedListener failedListener) {
        // Options of any other type fail here with ClassCastException, so the API must be used
        // with TelemetryClientOptions.
        TelemetryClientOptions options = (TelemetryClientOptions) apiOptions;
        return new HomeErrorCallback(
                context,
                looper,
                settings,
                options,
                callbacks,
                failedListener);
    }
}
