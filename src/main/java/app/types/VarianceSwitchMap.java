/*
 * Maps each Variance constant's ordinal to a case number for switch statements: INVARIANT 1,
 * IN_VARIANCE 2, OUT_VARIANCE 3. Slots for any other constant stay 0.
 */
package app.types;

import variance.Variance;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$variance$Variance;

    static {
        int[] mapping = new int[Variance.values().length];
        // Each assignment is guarded, so a missing constant leaves its slot 0 instead of failing
        // class initialisation.
        try {
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$variance$Variance = mapping;
    }
}
