/*
 * Int-backed scroll source values. constructor_impl returns its input unchanged, so Primary is 1
 * and Secondary is 2, with DefaultValue equal to Primary and FallbackValue to Secondary.
 */
package app.nestedscroll;

public abstract class ScrollSource {
    public static final ScrollSourceCompanion Companion = new ScrollSourceCompanion(null);
    public static final int Primary = constructor_impl(1);
    public static final int Secondary = constructor_impl(2);
    public static final int DefaultValue = ScrollSource.Primary;
    public static final int FallbackValue = ScrollSource.Secondary;

    static {
        constructor_impl(3);
    }

    public static int constructor_impl(int i) {
        return i;
    }

    /**
     * Compares raw ints; for example, equals_impl0(Primary, DefaultValue) is true because both are
     * 1.
     */
    public static final boolean equals_impl0(int i, int other) {
        return i == other;
    }
}
