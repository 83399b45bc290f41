/*
 * Base type for calls run against an ApiConnection. Each call keeps a status code given at
 * construction, and subclasses decide how to run with the client, how to fail with a Status or an
 * exception, and how to report to a CallTracker.
 */
package app.gms.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallbacks {

    public final int statusCode;

    public ApiCallbacks(int i) {
        this.statusCode = i;
    }

    /**
     * Builds a Status with code 19 whose message is the exception's simple class name, then ": ",
     * then its localized message. A null message appears as the text null.
     */
    public static Status toStatus(RemoteException remoteException) {
        StringBuilder sb = new StringBuilder();
        sb.append(remoteException.getClass().getSimpleName());
        sb.append(": ");
        String localizedMessage = remoteException.getLocalizedMessage();
        sb.append(localizedMessage);
        Status status = new Status(19, sb.toString());
        return status;
    }

    public abstract void failWithException(@NonNull Exception exc);

    public abstract void failWithStatus(@NonNull Status status);

    public abstract void notifyListener(@NonNull CallTracker callTracker, boolean flag);

    public abstract void runWithClient(ApiConnection connection) throws DeadObjectException;
}
