/*
 * Lookup table from each VerificationMode ordinal to a case number from 1 to 3, filled once when
 * the class loads.
 */
package app.verification;

public abstract class VerificationModeMappings {
    // Maps each mode's ordinal to its switch case number.
    public static final int[] $SwitchMap$verification$VerificationMode;

    static {
        // Sized by the enum's constant count. Any slot not assigned below keeps the default 0.
        int[] ordinals = new int[VerificationMode.values().length];
        ordinals[VerificationMode.STRICT.ordinal()] = 1;
        ordinals[VerificationMode.LOG.ordinal()] = 2;
        ordinals[VerificationMode.QUIET.ordinal()] = 3;
        $SwitchMap$verification$VerificationMode = ordinals;
    }
}
