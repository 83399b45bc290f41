/*
 * Client task call that executes by handing the client and the task completion source to the
 * remoteCall of the ApiCallSpec it holds; the feature array, flag and number go to ClientTaskCall
 * unchanged.
 */
package app.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiMethodCall extends ClientTaskCall {

    public final ApiCallSpec consumer;

    public ApiMethodCall(ApiCallSpec apiCallSpec, S7.d_2[] features, boolean flag, int i) {
        super(features, flag, i);
        this.consumer = apiCallSpec;
    }

    @Override
    public final void doExecute(Api.AnyClient client, TaskCompletionSource taskCompletionSource) throws RemoteException {
        this.consumer.remoteCall.accept(client, taskCompletionSource);
    }
}
