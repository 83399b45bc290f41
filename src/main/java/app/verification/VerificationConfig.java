/*
 * getVerificationMode always returns QUIET, because defaultMode is a final static set to that
 * value.
 */
package app.verification;

import org.jetbrains.annotations.NotNull;

public final class VerificationConfig {
    public static final VerificationConfig INSTANCE = new VerificationConfig();
    public static final VerificationMode defaultMode = VerificationMode.QUIET;

    @NotNull
    public final VerificationMode getVerificationMode() {
        return defaultMode;
    }
}
