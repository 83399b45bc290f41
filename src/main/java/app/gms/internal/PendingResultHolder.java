/*
 * Abstract type joining BasePendingResult with the ResultHolder interface, adding no members of
 * its own.
 */
package app.gms.internal;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class PendingResultHolder extends BasePendingResult implements BaseImplementation.ResultHolder {
}
