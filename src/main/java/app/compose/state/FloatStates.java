/*
 * Static helpers that read and write a Compose MutableFloatState either as a boxed object or as a
 * primitive float. The primitive variants route through the boxed ones, so readFloat boxes the
 * value in readBoxedFloat and then unboxes it on return.
 */
package app.compose.state;

import androidx.compose.runtime.MutableFloatState;

public abstract class FloatStates {
    public static Object readBoxedValue(MutableFloatState mutableFloatState) {
        return mutableFloatState.getValue_2();
    }

    public static Float readBoxedFloat(MutableFloatState mutableFloatState) {
        return mutableFloatState.getFloatValue();
    }

    public static void writeBoxedValue(MutableFloatState mutableFloatState, Object obj) {
        // Any Number is accepted and narrowed with floatValue, so a Double 1.5 is stored as 1.5f.
        // A non-Number throws ClassCastException and null throws NullPointerException.
        mutableFloatState.setValue(((Number) obj).floatValue());
    }

    public static void writeFloat(MutableFloatState mutableFloatState, float value) {
        mutableFloatState.setFloatValue(value);
    }

    public static float readFloat(MutableFloatState mutableFloatState) {
        return readBoxedFloat(mutableFloatState);
    }

    public static void updateFloat(MutableFloatState mutableFloatState, float value) {
        writeFloat(mutableFloatState, value);
    }
}
