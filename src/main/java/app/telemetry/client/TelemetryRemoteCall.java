package app.telemetry.client;

import app.common.ComposerShownAction;

import android.os.RemoteException;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.a_2;

/** Remote call that sends a telemetry payload to the service and completes the task. */
public final class TelemetryRemoteCall implements RemoteCall {
    public final ComposerShownAction payload;

    public TelemetryRemoteCall(ComposerShownAction payload) {
        this.payload = payload;
    }

    @Override
    public final void accept(Object clientObj, Object taskObj) throws RemoteException {
        // The casts rely on the API being built by TelemetryClientBuilder, so the client is always
        // a HomeErrorCallback.
        HomeErrorCallback client = (HomeErrorCallback) clientObj;
        a_2 taskSource = (a_2) taskObj;
        // Reading the field makes sure the logging client class is initialized
        b_2 api = TelemetryLoggingClientImpl.telemetryApi;

        TelemetryServiceClient service = (TelemetryServiceClient) client.getService();
        // A RemoteException escapes before setResult, so the task is then not completed here.
        service.sendTelemetry(payload);

        taskSource.setResult(null);
    }
}
