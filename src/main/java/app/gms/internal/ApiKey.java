/*
 * Key built from an api object, options and a name, used for example as the key of the manager's
 * connections map. The hash is computed once in the constructor from all three fields, so their
 * contents must not change afterwards.
 */
package app.gms.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;

public final class ApiKey {

    public final com.google.android.gms.common.api.b_2 api;

    public final Api.ApiOptions options;

    public final int hash;

    public final String apiName;

    public ApiKey(com.google.android.gms.common.api.b_2 api, Api.ApiOptions options, String str) {
        this.api = api;
        this.options = options;
        this.apiName = str;
        this.hash = V7.n_2.hashCode(api, options, str);
    }

    /**
     * Null options and a null name are accepted and passed through unchanged.
     */
    @NonNull
    public static <O extends Api.ApiOptions> ApiKey create(@NonNull com.google.android.gms.common.api.b_2 api, @Nullable O options, @Nullable String str) {
        return new ApiKey(api, options, str);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) obj;
        // Compares the same three fields that feed the stored hash, which keeps equals and
        // hashCode consistent.
        if (!V7.n_2.equal(this.api, apiKey.api) || !V7.n_2.equal(this.options, apiKey.options) || !V7.n_2.equal(this.apiName, apiKey.apiName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    /**
     * Returns the name from the api object, not the apiName field passed to the constructor.
     */
    @NonNull
    public final String getApiName() {
        return this.api.zad();
    }
}
