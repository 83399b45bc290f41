/*
 * Three verification modes, declared in the order that fixes their ordinals from 0 to 2.
 */
package app.verification;

public enum VerificationMode {
    STRICT,
    LOG,
    QUIET
}
