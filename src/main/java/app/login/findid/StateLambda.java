package app.login.findid;

import kotlin.Unit;

import findid.DefaultEvent;
import findid.FindIdClearEvent;

import findpassword.LoadingEvent;
import findpassword.NavigateToLoginEffect;
import findpassword.ShowCountryPickerEffect;
import findpassword.ShowErrorEffect;
import findpassword.ShowSuccessEffect;

import kotlin.jvm.functions.Function0;


/**
 * Supplies a fixed value chosen by the integer variant. The values mix find-ID events with
 * find-password effects and a Boolean.
 */
public final class StateLambda implements Function0 {
    public final int variant;

    public StateLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Any variant above 6, or any negative variant, returns ShowCountryPickerEffect. Each case
        // except 3 returns a shared singleton.
        switch (this.variant) {
            case 0:
                return DefaultEvent.INSTANCE;
            case 1:
                return FindIdClearEvent.INSTANCE;
            // Always returns TRUE.
            case 2:
                return Boolean.TRUE;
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
