/*
 * Wraps a Cancellable so that it can be used as a Disposable and is cancelled at most once. The
 * atomic reference holds the Cancellable until disposal, and null means disposed.
 */
package disposables;

import exceptions.Exceptions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

import java.util.concurrent.atomic.AtomicReference;

import plugins.RxJavaPlugins;

public final class CancellableDisposable extends AtomicReference<Cancellable> implements Disposable {
    private static final long serialVersionUID = 5718521705281392066L;

    public CancellableDisposable(Cancellable cancellable) {
        super(cancellable);
    }

    @Override
    public void dispose() {
        Cancellable cancellableAndSet;
        // The plain get() check skips the atomic swap once disposed. getAndSet(null) makes sure
        // only the one caller that takes the non-null value runs cancel, even under concurrent
        // dispose calls.
        if (get() == null || (cancellableAndSet = (Cancellable) getAndSet(null)) == null) {
            return;
        }
        try {
            cancellableAndSet.cancel();
        } catch (Exception e) {
            // A failure in cancel does not reach the caller of dispose: it is first passed to
            // throwIfFatal, then to onError.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
