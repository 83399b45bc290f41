/*
 * Wraps an int code as a value type: Touch is 1 and Keyboard is 2. The static Impl methods work on
 * the raw int, and instance equals, hashCode and toString delegate to them, so boxed and raw forms
 * behave alike. equalsImpl matches only another InputSource with the same code.
 */
package ui.input;

import org.jetbrains.annotations.NotNull;

public final class InputSource {
    public static final InputSourceCompanion Companion = new InputSourceCompanion(null);
    public static final int Touch = constructorImpl(1);
    public static final int Keyboard = constructorImpl(2);
    public final int value;

    public InputSource(int value) {
        this.value = value;
    }

    public static final InputSource boxImpl(int i) {
        return new InputSource(i);
    }

    public static int constructorImpl(int i) {
        return i;
    }

    public static boolean equalsImpl(int i, Object obj) {
        return (obj instanceof InputSource) && i == ((InputSource) obj).unboxImpl();
    }

    public static final boolean sameValue(int i, int i2) {
        return i == i2;
    }

    public static int hashCodeImpl(int i) {
        return i;
    }

    @NotNull
    public static String toStringImpl(int i) {
        if (sameValue(i, Touch)) {
            return "Touch";
        }
        if (sameValue(i, Keyboard)) {
            return "Keyboard";
        }
        // Any code other than 1 or 2, for example 3, prints as "Error".
        return "Error";
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    @Override
    @NotNull
    public String toString() {
        return toStringImpl(this.value);
    }

    public final int unboxImpl() {
        return this.value;
    }
}
