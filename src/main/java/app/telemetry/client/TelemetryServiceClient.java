/*
 * Binder proxy for the telemetry service. TelemetryRemoteCall casts the connected client's service
 * to this type and calls sendTelemetry, which parcels one payload and sends it through
 * BinderProxy.
 */
package app.telemetry.client;

import app.binder.BinderProxy;
import app.binder.ParcelWriter;
import app.common.ComposerShownAction;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TelemetryServiceClient extends BinderProxy {
    public TelemetryServiceClient(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    // Writes the payload into a parcel and sends it as transaction 1
    public final void sendTelemetry(ComposerShownAction composerShownAction) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeValue(data, composerShownAction);
        sendTransaction(1, data);
    }
}
