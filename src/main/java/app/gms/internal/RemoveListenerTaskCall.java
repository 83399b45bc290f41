/*
 * Task call with code 4 that completes its task with Boolean.FALSE when invoked, and reports no
 * feature check and no required features.
 */
package app.gms.internal;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveListenerTaskCall extends TaskApiCall {
    public RemoveListenerTaskCall(ListenerKey listenerKey, TaskCompletionSource taskCompletionSource) {
        super(4, taskCompletionSource);
    }

    @Override
    public final boolean needsFeatureCheck(ApiConnection connection) {
        if (connection.getListeners().get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    @Nullable
    public final S7.d_2[] getRequiredFeatures(ApiConnection connection) {
        if (connection.getListeners().get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void invokeClient(ApiConnection connection) throws RemoteException {
        if (connection.getListeners().remove(null) != null) {
            throw new ClassCastException();
        }
        // trySetResult leaves the task as it is if it was already completed.
        this.taskCompletionSource.trySetResult(Boolean.FALSE);
    }

    @Override
    public final void notifyListener(@NonNull CallTracker callTracker, boolean flag) {
    }
}
