/*
 * Runnable that, when run, sets field i of a ConstraintTrackingWorker while holding its monitor g.
 * If flag h is set, i gets a retry result; otherwise i is linked to the given future.
 */
package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.work.WorkerResult;

import com.google.common.util.concurrent.ListenableFuture;

public final class WorkerFutureRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public WorkerFutureRunnable(ConstraintTrackingWorker constraintTrackingWorker, ListenableFuture listenableFuture) {
        this.worker = constraintTrackingWorker;
        this.future = listenableFuture;
    }

    @Override // java.lang.Runnable
    public void run() {
        ConstraintTrackingWorker constraintTrackingWorker = this.worker;
        // Reading h and writing i inside one block on g means that code changing h while holding g
        // cannot slip in between the check and the write.
        synchronized (constraintTrackingWorker.g) {
            if (constraintTrackingWorker.h) {
                constraintTrackingWorker.i.set(WorkerResult.retry());
            } else {
                constraintTrackingWorker.i.setFuture(this.future);
            }
        }
    }
}
