/*
 * Runs when a Play services task finishes and builds one method-invocation telemetry record, then
 * posts it to the manager's handler as message 18. It first checks whether the manager allows
 * telemetry and what the global config says. It then finds the connection for apiKey, and only for
 * V7.d_2 clients derives status and error codes from the task outcome, plus optional timing from
 * the start times given at construction. getMethodTelemetryConfig applies a per-client allowlist
 * or disallowlist and a per-connection invocation cap; a null from it drops the record.
 */
package app.gms.internal;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class PlayTaskCompleteListener implements OnCompleteListener {

    public final GoogleApiManager manager;

    public final int methodKey;

    public final ApiKey apiKey;

    /**
     * Wall-clock start time; zero or less turns timing off.
     */
    public final long startTimeMillis;

    /**
     * Start time on the elapsed-realtime clock, subtracted from SystemClock.elapsedRealtime(), so
     * it must come from that same clock.
     */
    public final long startElapsedMillis;

    public PlayTaskCompleteListener(GoogleApiManager googleApiManager, int methodKey, ApiKey apiKey, long startTimeMillis, long startElapsedMillis) {
        this.manager = googleApiManager;
        this.methodKey = methodKey;
        this.apiKey = apiKey;
        this.startTimeMillis = startTimeMillis;
        this.startElapsedMillis = startElapsedMillis;
    }

    /**
     * Returns the client's telemetry configuration only when method-invocation telemetry is on,
     * the method key passes the list check, and the connection has logged fewer invocations than
     * the configured maximum; otherwise returns null.
     */
    public static V7.g_2 getMethodTelemetryConfig(ApiConnection connection, V7.d_2 client, int methodKey) {
        V7.g_2 telemetryConfiguration = client.getTelemetryConfiguration();
        if (telemetryConfiguration != null && telemetryConfiguration.getMethodInvocationTelemetryEnabled()) {
            int[] methodInvocationMethodKeyAllowlist = telemetryConfiguration.getMethodInvocationMethodKeyAllowlist();
            // An allowlist, when present, takes precedence and the disallowlist is not consulted;
            // for example, allowlist {1, 2} with key 3 gives null.
            if (methodInvocationMethodKeyAllowlist != null) {
                if (!Z7.b_2.contains(methodInvocationMethodKeyAllowlist, methodKey)) {
                    return null;
                }
            } else {
                int[] methodInvocationMethodKeyDisallowlist = telemetryConfiguration.getMethodInvocationMethodKeyDisallowlist();
                if (methodInvocationMethodKeyDisallowlist != null && Z7.b_2.contains(methodInvocationMethodKeyDisallowlist, methodKey)) {
                    return null;
                }
            }
            // For example, a maximum of 10 with methodInvocationCount at 10 gives null.
            if (connection.methodInvocationCount < telemetryConfiguration.getMaxMethodInvocationsLogged()) {
                return telemetryConfiguration;
            }
        }
        return null;
    }

    @Override
    @WorkerThread
    public final void onComplete(@NonNull Task task) {
        int errorCode;
        int statusCode;
        int batchPeriodMillis;
        int maxMethodInvocationsInBatch;
        int version;
        long currentTimeMillis;
        int elapsedMillis = -1;
        GoogleApiManager googleApiManager = this.manager;
        // Nothing is reported unless the manager allows telemetry.
        if (!googleApiManager.isTelemetryAllowed()) {
            return;
        }
        V7.q_2 config = V7.p_2.getInstance().getConfig();
        // A missing global config counts as enabled, and fixed defaults are used further down.
        if (config == null || config.getMethodInvocationTelemetryEnabled()) {
            ApiKey apiKey = this.apiKey;
            ApiConnection connection = (ApiConnection) googleApiManager.connections.get(apiKey);
            if (connection != null) {
                if (connection.getClient() instanceof V7.d_2) {
                    V7.d_2 client = (V7.d_2) connection.getClient();
                    long startTimeMillis = this.startTimeMillis;
                    boolean enabled = true;
                    // Timing starts enabled only for a positive start time and is then narrowed by
                    // the configs.
                    boolean timingEnabled = startTimeMillis > 0L;
                    int gCoreServiceId = client.getGCoreServiceId();
                    if (config != null) {
                        timingEnabled &= config.getMethodTimingTelemetryEnabled();
                        batchPeriodMillis = config.getBatchPeriodMillis();
                        maxMethodInvocationsInBatch = config.getMaxMethodInvocationsInBatch();
                        version = config.getVersion();
                        // The per-method config is consulted only when the client has connection
                        // info and is not connecting. It can drop the record, and it replaces both
                        // the timing flag and the batch cap.
                        if (client.hasConnectionInfo() && !client.isConnecting()) {
                            V7.g_2 methodTelemetryConfig = getMethodTelemetryConfig(connection, client, this.methodKey);
                            if (methodTelemetryConfig == null) {
                                return;
                            }
                            // Timing now depends only on the per-method setting and a positive
                            // start, overriding the global flag computed above.
                            timingEnabled = !methodTelemetryConfig.getMethodTimingTelemetryEnabled() || startTimeMillis <= 0L ? false : enabled;
                            maxMethodInvocationsInBatch = methodTelemetryConfig.getMaxMethodInvocationsLogged();
                        }
                    } else {
                        // Without a global config: 5000 ms batch period, 100 invocations per
                        // batch, version 0.
                        batchPeriodMillis = 5000;
                        maxMethodInvocationsInBatch = 100;
                        version = 0;
                    }
                    // Success gives status 0 and error 0; cancel gives status 100 and error -1; an
                    // ApiException gives its status code and the connection result's error code,
                    // or -1; any other failure gives status 101 and error -1.
                    if (task.isSuccessful()) {
                        statusCode = 0;
                        errorCode = 0;
                    } else if (task.isCanceled()) {
                        errorCode = -1;
                        statusCode = 100;
                    } else {
                        Exception exception = task.getException();
                        if (exception instanceof ApiException) {
                            Status status = ((ApiException) exception).getStatus();
                            statusCode = status.getStatusCode();
                            S7.b_2 connectionResult = status.getConnectionResult();
                            if (connectionResult != null) {
                                errorCode = connectionResult.getErrorCode();
                            } else {
                                errorCode = -1;
                            }
                        } else {
                            errorCode = -1;
                            statusCode = 101;
                        }
                    }
                    // With timing off, both times are zero and elapsedMillis stays -1.
                    if (timingEnabled) {
                        currentTimeMillis = System.currentTimeMillis();
                        // The duration is cast to int; for example, a start of 1000 and a current
                        // reading of 1250 give 250.
                        elapsedMillis = (int) (SystemClock.elapsedRealtime() - this.startElapsedMillis);
                    } else {
                        startTimeMillis = 0L;
                        currentTimeMillis = 0L;
                    }
                    V7.l_2 telemetryData = new V7.l_2(this.methodKey, statusCode, errorCode, startTimeMillis, currentTimeMillis, null, null, gCoreServiceId, elapsedMillis);
                    Handler handler = googleApiManager.handler;
                    // The record is processed on the handler's thread rather than here.
                    handler.sendMessage(handler.obtainMessage(18, new TelemetryReport(telemetryData, version, batchPeriodMillis, maxMethodInvocationsInBatch)));
                }
            }
        }
    }
}
