/*
 * Performs one small read or write on a captured MutableState each time it is invoked, chosen by
 * kind. Most kinds set a Boolean to true or false, or flip it; kind 14 stores an empty String.
 * Kinds 2, 5, 6 and 7 instead return a value read from the state, so callers using those kinds
 * receive data rather than Unit.
 */
package app.search.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import helpers.NullCheckHelper;
import textmenu.BasicTextContextMenu;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    /**
     * The type of value this state must hold depends on kind: a Boolean for the toggle and set
     * kinds, a List for kind 2, LayoutCoordinates for kinds 5 and 6, and a String for kind 14.
     */
    public final MutableState state;
    // Selects the state update or read performed on invoke.
    public final int kind;

    /**
     * The kind is not range-checked; any value outside 0 to 23 reaches the default branch, which
     * toggles.
     */
    public StateToggleAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads, negates and writes back the Boolean. A null value throws
                // NullPointerException on unboxing and a non-Boolean throws ClassCastException, so
                // the state must already hold a Boolean.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // Only this branch checks the MutableState reference itself for null, returning
                // null in that case. Otherwise the stored List is returned as-is, and it may also
                // be null.
                MutableState state = this.state;
                if (state != null) {
                    return (List) state.getValue();
                }
                return null;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                // Returns the stored coordinates, or fails when none are present. The
                // KotlinNothingValueException after the helper call means the branch never returns
                // normally on null, even if the helper returns.
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.state.getValue();
                if (layoutCoordinates != null) {
                    return layoutCoordinates;
                }
                NullCheckHelper.throwIllegalStateExceptionForNullCheck("Required value was null.");
                throw new KotlinNothingValueException();
            case 6:
                LayoutCoordinates layoutCoordinates2 = (LayoutCoordinates) this.state.getValue();
                if (layoutCoordinates2 != null) {
                    return layoutCoordinates2;
                }
                NullCheckHelper.throwIllegalStateExceptionForNullCheck("Required value was null.");
                throw new KotlinNothingValueException();
            case 7:
                // Reads through an accessor on BasicTextContextMenu that takes the whole state
                // rather than its value, with the same null handling as kinds 5 and 6.
                LayoutCoordinates layoutCoordinates3 = BasicTextContextMenu._access$ProvideBasicTextContextMenu$lambda$2(this.state);
                if (layoutCoordinates3 != null) {
                    return layoutCoordinates3;
                }
                NullCheckHelper.throwIllegalStateExceptionForNullCheck("Required value was null.");
                throw new KotlinNothingValueException();
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                // Stores an empty String, so for this kind the state holds text. Using a toggle
                // kind on the same state would throw ClassCastException.
                this.state.setValue("");
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // Any unlisted kind toggles; for example, kind 30 flips true to false.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
