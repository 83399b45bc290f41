package app.login.findid;

import kotlin.Unit;

import findid.ClearErrorAction;
import findid.ClearStateAction;

import A4.LoadingEvent;
import A4.NavigateToLoginEffect;
import A4.ShowCountryPickerEffect;
import A4.ShowErrorEffect;
import A4.ShowSuccessEffect;

import kotlin.jvm.functions.Function0;

import x.BooleanKeyFlow;

/**
 * variant selects which constant invoke returns; any value outside 0 to 6 returns
 * ShowCountryPickerEffect.
 */
public final class StateLambda implements Function0 {
    public final int variant;

    public StateLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ClearErrorAction.INSTANCE;
            case 1:
                return ClearStateAction.INSTANCE;
            // Reads BooleanKeyFlow.VALUE without using it; always returns TRUE.
            case 2: {
                float value = BooleanKeyFlow.VALUE;
                return Boolean.TRUE;
            }
            // Builds a LoadingEvent and drops it, returning Unit.
            case 3:
                new LoadingEvent(false);
                return Unit.INSTANCE;
            case 4:
                return ShowErrorEffect.INSTANCE;
            case 5:
                return NavigateToLoginEffect.INSTANCE;
            case 6:
                return ShowSuccessEffect.INSTANCE;
            default:
                return ShowCountryPickerEffect.INSTANCE;
        }
    }
}
