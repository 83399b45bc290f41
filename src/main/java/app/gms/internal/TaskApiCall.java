/*
 * Base for calls whose outcome goes into a TaskCompletionSource. Subclasses implement
 * invokeClient, and runWithClient turns its failures into task exceptions. All failure paths use
 * trySetException, so only the first outcome set on the task takes effect.
 */
package app.gms.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall extends FeatureApiCall {
    public final TaskCompletionSource taskCompletionSource;

    public TaskApiCall(int i, TaskCompletionSource taskCompletionSource) {
        super(i);
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void failWithStatus(@NonNull Status status) {
        // Wrapping the Status in ApiException lets task listeners read it back from the exception.
        this.taskCompletionSource.trySetException(new ApiException(status));
    }

    @Override
    public final void failWithException(@NonNull Exception exc) {
        this.taskCompletionSource.trySetException(exc);
    }

    public abstract void invokeClient(ApiConnection connection) throws RemoteException;

    @Override
    public final void runWithClient(ApiConnection connection) throws DeadObjectException {
        // A DeadObjectException fails the task and is rethrown so the caller learns the remote
        // object died; other RemoteExceptions and RuntimeExceptions only fail the task.
        try {
            invokeClient(connection);
        } catch (DeadObjectException e) {
            failWithStatus(ApiCallbacks.toStatus(e));
            throw e;
        } catch (RemoteException e2) {
            failWithStatus(ApiCallbacks.toStatus(e2));
        } catch (RuntimeException e3) {
            this.taskCompletionSource.trySetException(e3);
        }
    }
}
