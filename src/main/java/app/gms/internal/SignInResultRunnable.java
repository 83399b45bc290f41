/*
 * Delivers a sign-in result to the coordinator's callback and then disconnects its sign-in client.
 * A failed overall result goes straight to onSignInFailed. A successful one must carry an account
 * response, whose own result decides between onSignInSucceeded with the coordinator's scopes and
 * onSignInFailed.
 */
package app.gms.internal;

import V7.o_2;

import android.util.Log;

public final class SignInResultRunnable implements Runnable {

    public final SignInCoordinator holder;

    public final p8.k_2 signInResult;

    public SignInResultRunnable(SignInCoordinator signInCoordinator, p8.k_2 signInResult) {
        this.holder = signInCoordinator;
        this.signInResult = signInResult;
    }

    @Override
    public final void run() {
        p8.k_2 signInResult = this.signInResult;
        S7.b_2 connectionResult = signInResult.zaa();
        SignInCoordinator signInCoordinator = this.holder;
        if (connectionResult.isSuccess()) {
            V7.G_2 accountResponse = o_2.checkNotNull(signInResult.zab());
            S7.b_2 accountResult = accountResponse.zaa();
            // Overall success with an account failure is logged through Log.wtf, using a fresh
            // exception for the stack trace, reported as a failure, and disconnected before the
            // early return.
            if (!accountResult.isSuccess()) {
                String valueOf = String.valueOf(accountResult);
                Exception exc = new Exception();
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                signInCoordinator.callback.onSignInFailed(accountResult);
                signInCoordinator.signInClient.disconnect();
                return;
            }
            signInCoordinator.callback.onSignInSucceeded(accountResponse.zab(), signInCoordinator.scopes);
        } else {
            signInCoordinator.callback.onSignInFailed(connectionResult);
        }
        // Reached on both the success path and the overall-failure path, so every path
        // disconnects.
        signInCoordinator.signInClient.disconnect();
    }
}
