/*
 * An atomic slot that holds one current Disposable, which can be swapped for another. Disposal and
 * the disposed check are handed to DisposableHelper, which works on this reference.
 */
package disposables;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    public SequentialDisposable() {
    }

    public SequentialDisposable(Disposable disposable) {
        // lazySet gives an ordered but not immediately visible write, which is enough during
        // construction before the object is shared.
        lazySet(disposable);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    /**
     * The swap is done by DisposableHelper.replace on this reference, and its boolean result is
     * passed through unchanged.
     */
    public boolean replace(Disposable disposable) {
        return DisposableHelper.replace(this, disposable);
    }
}
