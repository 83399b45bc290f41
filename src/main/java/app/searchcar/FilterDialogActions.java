/*
 * Zero-argument callbacks for a search fragment's filter dialog, sharing one boolean MutableState
 * and chosen by kind. Kind 0 raises the state, reinitialises the offset and lowers it again. Kind
 * 1 closes an open state and resets the open state, or else runs the fragment's back handling.
 * Kinds 2 and 3 clear the state and reset the open state, and any other kind raises the state and
 * calls setInputValue.
 */
package app.searchcar;

import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FilterDialogActions implements Function0 {

    public final int kind;
    public final NewSearchCarFragment fragment;

    public final MutableState state;


    public FilterDialogActions(NewSearchCarFragment fragment, MutableState mutableState, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.state = mutableState;
    }


    // kind selects which action this callback performs
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 :  {
                // The state is true only while initOffset(true) runs and ends false; both writes
                // happen in this one call.
                this.state.setValue(Boolean.TRUE);
                this.fragment.getMViewModel().initOffset(true);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1 : {
                // The state must hold a Boolean; a null value throws on unboxing.
                boolean isOpen = (Boolean)this.state.getValue();
                if (isOpen)
                {
                    this.state.setValue(Boolean.FALSE);
                    fragment.getMViewModel().initIsOpenState();
                } else {
                    if (isOpen) {
                        throw new NoWhenBranchMatchedException();
                    }

                    this.fragment.onBackPressedEvent();
                }

                return Unit.INSTANCE;
            }
            case 2 : {
                boolean isOpen = (Boolean)this.state.getValue();
                // Unlike kind 3, the state is written only when it is open, but the open state is
                // reset either way.
                if (isOpen) {
                    this.state.setValue(Boolean.FALSE);
                }
                this.fragment.getViewModel().initIsOpenState();
                return Unit.INSTANCE;
            }
            case 3 : {
                this.state.setValue(Boolean.FALSE);
                this.fragment.getViewModel().initIsOpenState();
                return Unit.INSTANCE;
            }
            default:{
                // Leaves the state true, unlike kind 0.
                this.state.setValue(Boolean.TRUE);
                this.fragment.getMViewModel().setInputValue();
                return Unit.INSTANCE;
            }
        }
    }
}
