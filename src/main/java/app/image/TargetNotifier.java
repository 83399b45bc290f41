/*
 * Static target callbacks that do nothing, plus notify entry points that forward to them. Each
 * notifyX method calls the matching onX method with the same target and drawable, so all three
 * notifications are currently no-ops.
 */
package app.image;

import android.graphics.drawable.Drawable;

import coil.target.Target;

// Default no-op target callbacks and the entry points that forward to them.
public abstract class TargetNotifier {
    public static void onError(Target target, Drawable drawable) {
    }

    public static void onStart(Target target, Drawable drawable) {
    }

    public static void onSuccess(Target target, Drawable drawable) {
    }

    /**
     * Forwards unchanged; any behaviour added to onError runs through here.
     */
    public static void notifyError(Target target, Drawable drawable) {
        onError(target, drawable);
    }

    public static void notifyStart(Target target, Drawable drawable) {
        onStart(target, drawable);
    }

    public static void notifySuccess(Target target, Drawable drawable) {
        onSuccess(target, drawable);
    }
}
