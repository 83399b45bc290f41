/*
 * Runnable that reports a sign-in failure to the coordinator's callback, passing a new S7.b_2
 * built from the value 4.
 */
package app.gms.internal;

public final class ConnectionFailureRunnable implements Runnable {

    public final SignInCoordinator holder;

    public ConnectionFailureRunnable(SignInCoordinator signInCoordinator) {
        this.holder = signInCoordinator;
    }

    @Override
    public final void run() {
        this.holder.callback.onSignInFailed(new S7.b_2(4));
    }
}
