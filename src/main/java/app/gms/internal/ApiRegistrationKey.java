/*
 * Holder grouping a callback, an int method key and a client options object in final fields, with
 * no behavior of its own.
 */
package app.gms.internal;

public final class ApiRegistrationKey {

    public final ApiCallbacks callback;

    public final int methodKey;

    public final com.google.android.gms.common.api.c_2 apiClientOptions;

    public ApiRegistrationKey(ApiCallbacks apiCallbacks, int i, com.google.android.gms.common.api.c_2 apiClientOptions) {
        this.callback = apiCallbacks;
        this.methodKey = i;
        this.apiClientOptions = apiClientOptions;
    }
}
