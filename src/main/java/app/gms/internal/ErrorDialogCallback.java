/*
 * Lifecycle callback that also listens for dialog cancellation, leaving the handling of a
 * resolution result and its int to subclasses.
 */
package app.gms.internal;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class ErrorDialogCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public abstract void onResolutionResult(S7.b_2 connectionResult, int i);
}
