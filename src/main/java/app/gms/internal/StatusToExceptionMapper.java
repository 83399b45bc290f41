/*
 * Maps a failed Status to the exception returned by V7.b_2.fromStatus.
 */
package app.gms.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

public final class StatusToExceptionMapper implements StatusExceptionMapper {
    @Override
    @NonNull
    public final Exception getException(@NonNull Status status) {
        return V7.b_2.fromStatus(status);
    }
}
